package b2pp.info;

import bikestate.BikeState;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class Info {

    public static void registerAllExtensions(ExtensionRegistryLite registry) {}

    public interface assist_cutoff_socOrBuilder
        extends MessageLiteOrBuilder {
        int getAssistCutoffSoc();
    }

    public interface autodiagnosticOrBuilder
        extends MessageLiteOrBuilder {
        int getFlagHigh();
        int getFlagLow();
        int getId();
    }

    public interface batteryOrBuilder
        extends MessageLiteOrBuilder {
        int getCategory();
        int getFirmwareBugfix();
        int getFirmwareMajor();
        int getFirmwareMinor();
        int getHardwareRevision();
        Info.battery_manufacturer getManufacturerId();
        int getManufacturerIdValue();
        int getManufacturingDate();
        int getSerialNumber();
        boolean getSocSinceReboot();
        int getStateOfCharge();
        int getStateOfChargeEstimated();
        int getStateOfChargeFromBattery();
        int getStateOfHealth();
        Info.battery_status getStatus();
        int getStatusValue();
    }

    public interface info_messageOrBuilder
        extends MessageLiteOrBuilder {
        Info.assist_cutoff_soc getAssistCutoffSoc();
        Info.autodiagnostic getAutodiagnostic();
        Info.battery getBatteryCommunity();
        Info.battery getBatteryUser();
        BikeState.bike_state_extended getBikeStateExtended();
        Info.location getLocation();
        info_message.MsgCase getMsgCase();
        Info.speed getSpeed();
        boolean hasAssistCutoffSoc();
        boolean hasAutodiagnostic();
        boolean hasBatteryCommunity();
        boolean hasBatteryUser();
        boolean hasBikeStateExtended();
        boolean hasLocation();
        boolean hasSpeed();
    }

    public interface locationOrBuilder
        extends MessageLiteOrBuilder {
        int getLatitude();
        int getLongitude();
        Info.stack getStack();
        boolean hasStack();
    }

    public interface speedOrBuilder
        extends MessageLiteOrBuilder {
        int getSpeed();
    }

    public interface stackOrBuilder
        extends MessageLiteOrBuilder {
        Info.in_stack getInStack();
        int getInStackValue();
        int getRssi();
        int getStackId();
        Info.in_stack getStackNextBike();
        int getStackNextBikeValue();
    }

    public enum battery_status implements Internal.EnumLite {
        STARTED(0),
        STOPPED(1),
        ABSENT(2),
        UNRECOGNIZED(-1);

        public static final int ABSENT_VALUE = 2;
        public static final int STARTED_VALUE = 0;
        public static final int STOPPED_VALUE = 1;

        public static final Internal.EnumLiteMap<battery_status> valueMap = new Internal.EnumLiteMap<battery_status>() {
            @Override
            public battery_status findValueByNumber(int number) {
                return battery_status.forNumber(number);
            }
        };

        public final int value;

        private battery_status(int value) {
            this.value = value;
        }

        public static battery_status forNumber(int value) {
            switch (value) {
                case STARTED_VALUE: return STARTED;
                case STOPPED_VALUE: return STOPPED;
                case ABSENT_VALUE: return ABSENT;
                default: return null;
            }
        }

        public static Internal.EnumLiteMap<battery_status> internalGetValueMap() {
            return valueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return BatteryStatusVerifier.INSTANCE;
        }

        public static final class BatteryStatusVerifier implements Internal.EnumVerifier {
            public static final Internal.EnumVerifier INSTANCE = new BatteryStatusVerifier();

            @Override
            public boolean isInRange(int number) {
                return battery_status.forNumber(number) != null;
            }
        }

        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        /** @deprecated Use {@link #forNumber(int)} instead. */
        @Deprecated
        public static battery_status valueOf(int value) {
            return forNumber(value);
        }
    }

    public enum battery_manufacturer implements Internal.EnumLite {
        GREENWAY(0),
        PORTAPOWER(1),
        UNKNOWN(2),
        NALON(3),
        UNRECOGNIZED(-1);

        public static final int GREENWAY_VALUE = 0;
        public static final int NALON_VALUE = 3;
        public static final int PORTAPOWER_VALUE = 1;
        public static final int UNKNOWN_VALUE = 2;

        public static final Internal.EnumLiteMap<battery_manufacturer> valueMap = new Internal.EnumLiteMap<battery_manufacturer>() {
            @Override
            public battery_manufacturer findValueByNumber(int number) {
                return battery_manufacturer.forNumber(number);
            }
        };

        public final int value;

        private battery_manufacturer(int value) {
            this.value = value;
        }

        public static battery_manufacturer forNumber(int value) {
            switch (value) {
                case GREENWAY_VALUE: return GREENWAY;
                case PORTAPOWER_VALUE: return PORTAPOWER;
                case UNKNOWN_VALUE: return UNKNOWN;
                case NALON_VALUE: return NALON;
                default: return null;
            }
        }

        public static Internal.EnumLiteMap<battery_manufacturer> internalGetValueMap() {
            return valueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return BatteryManufacturerVerifier.INSTANCE;
        }

        public static final class BatteryManufacturerVerifier implements Internal.EnumVerifier {
            public static final Internal.EnumVerifier INSTANCE = new BatteryManufacturerVerifier();

            @Override
            public boolean isInRange(int number) {
                return battery_manufacturer.forNumber(number) != null;
            }
        }

        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        /** @deprecated Use {@link #forNumber(int)} instead. */
        @Deprecated
        public static battery_manufacturer valueOf(int value) {
            return forNumber(value);
        }
    }

    public enum in_stack implements Internal.EnumLite {
        UNKNOWN_IN_STACK(0),
        IN_STACK(1),
        NOT_IN_STACK(2),
        UNRECOGNIZED(-1);

        public static final int IN_STACK_VALUE = 1;
        public static final int NOT_IN_STACK_VALUE = 2;
        public static final int UNKNOWN_IN_STACK_VALUE = 0;

        public static final Internal.EnumLiteMap<in_stack> valueMap = new Internal.EnumLiteMap<in_stack>() {
            @Override
            public in_stack findValueByNumber(int number) {
                return in_stack.forNumber(number);
            }
        };

        public final int value;

        private in_stack(int value) {
            this.value = value;
        }

        public static in_stack forNumber(int value) {
            switch (value) {
                case UNKNOWN_IN_STACK_VALUE: return UNKNOWN_IN_STACK;
                case IN_STACK_VALUE: return IN_STACK;
                case NOT_IN_STACK_VALUE: return NOT_IN_STACK;
                default: return null;
            }
        }

        public static Internal.EnumLiteMap<in_stack> internalGetValueMap() {
            return valueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return InStackVerifier.INSTANCE;
        }

        public static final class InStackVerifier implements Internal.EnumVerifier {
            public static final Internal.EnumVerifier INSTANCE = new InStackVerifier();

            @Override
            public boolean isInRange(int number) {
                return in_stack.forNumber(number) != null;
            }
        }

        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        /** @deprecated Use {@link #forNumber(int)} instead. */
        @Deprecated
        public static in_stack valueOf(int value) {
            return forNumber(value);
        }
    }

    public static final class assist_cutoff_soc extends
            GeneratedMessageLite<assist_cutoff_soc, assist_cutoff_soc.Builder> implements
            assist_cutoff_socOrBuilder {

        public static final int ASSIST_CUTOFF_SOC_FIELD_NUMBER = 1;
        private static volatile Parser<assist_cutoff_soc> PARSER;
        private static final assist_cutoff_soc DEFAULT_INSTANCE = new assist_cutoff_soc();
        private int assistCutoffSoc_;

        static {
            GeneratedMessageLite.registerDefaultInstance(assist_cutoff_soc.class, DEFAULT_INSTANCE);
        }

        public static assist_cutoff_soc getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static assist_cutoff_soc.Builder newBuilder() {
            return (assist_cutoff_soc.Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static assist_cutoff_soc parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static assist_cutoff_soc parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser<assist_cutoff_soc> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static assist_cutoff_soc defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static void setAssistCutoffSoc(assist_cutoff_soc target, int value) {
            target.setAssistCutoffSoc(value);
        }

        public static void clearAssistCutoffSoc(assist_cutoff_soc target) {
            target.clearAssistCutoffSoc();
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new assist_cutoff_soc();
                }
                case NEW_BUILDER: {
                    return new assist_cutoff_soc.Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    return GeneratedMessageLite.newMessageInfo(
                        DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u000b", new Object[] {
                        "assistCutoffSoc_"
                    });
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<assist_cutoff_soc> _parser = PARSER;
                    if (_parser == null) {
                        synchronized (assist_cutoff_soc.class) {
                            _parser = PARSER;
                            if (_parser == null) {
                                _parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = _parser;
                            }
                        }
                    }

                    return _parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return Byte.valueOf((byte) 1);
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
                default: {
                    throw new UnsupportedOperationException();
                }
            }
        }

        @Override
        public int getAssistCutoffSoc() {
            return this.assistCutoffSoc_;
        }

        public final void clearAssistCutoffSoc() {
            this.assistCutoffSoc_ = 0;
        }

        public final void setAssistCutoffSoc(int value) {
            this.assistCutoffSoc_ = value;
        }

        public static assist_cutoff_soc.Builder newBuilder(assist_cutoff_soc prototype) {
            return (assist_cutoff_soc.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static assist_cutoff_soc parseDelimitedFrom(InputStream input, ExtensionRegistryLite registry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, registry);
        }

        public static assist_cutoff_soc parseFrom(ByteBuffer data, ExtensionRegistryLite registry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
        }

        public static assist_cutoff_soc parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static assist_cutoff_soc parseFrom(ByteString data, ExtensionRegistryLite registry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
        }

        public static assist_cutoff_soc parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static assist_cutoff_soc parseFrom(byte[] data, ExtensionRegistryLite registry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
        }

        public static assist_cutoff_soc parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static assist_cutoff_soc parseFrom(InputStream input, ExtensionRegistryLite registry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
        }

        public static assist_cutoff_soc parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static assist_cutoff_soc parseFrom(CodedInputStream input, ExtensionRegistryLite registry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<assist_cutoff_soc, assist_cutoff_soc.Builder>
                implements assist_cutoff_socOrBuilder {

            public Info.assist_cutoff_soc.Builder clearAssistCutoffSoc() {
                copyOnWrite();
                assist_cutoff_soc.clearAssistCutoffSoc(this.instance);
                return this;
            }

            @Override
            public int getAssistCutoffSoc() {
                return this.instance.getAssistCutoffSoc();
            }

            public Info.assist_cutoff_soc.Builder setAssistCutoffSoc(int value) {
                copyOnWrite();
                assist_cutoff_soc.setAssistCutoffSoc(this.instance, value);
                return this;
            }

            public Builder() {
                super(assist_cutoff_soc.defaultInstance());
            }
        }
    }

    public static final class autodiagnostic extends
            GeneratedMessageLite<autodiagnostic, autodiagnostic.Builder> implements
            autodiagnosticOrBuilder {

        public static final int FLAG_HIGH_FIELD_NUMBER = 2;
        public static final int FLAG_LOW_FIELD_NUMBER = 3;
        public static final int ID_FIELD_NUMBER = 1;
        private static volatile Parser<autodiagnostic> PARSER;
        private static final autodiagnostic DEFAULT_INSTANCE = new autodiagnostic();
        private int flagHigh_;
        private int flagLow_;
        private int id_;

        static {
            GeneratedMessageLite.registerDefaultInstance(autodiagnostic.class, DEFAULT_INSTANCE);
        }

        public static autodiagnostic getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static autodiagnostic.Builder newBuilder() {
            return (autodiagnostic.Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static autodiagnostic parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static autodiagnostic parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser<autodiagnostic> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static autodiagnostic defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static void setId(autodiagnostic target, int value) {
            target.setId(value);
        }

        public static void clearId(autodiagnostic target) {
            target.clearId();
        }

        public static void setFlagHigh(autodiagnostic target, int value) {
            target.setFlagHigh(value);
        }

        public static void clearFlagHigh(autodiagnostic target) {
            target.clearFlagHigh();
        }

        public static void setFlagLow(autodiagnostic target, int value) {
            target.setFlagLow(value);
        }

        public static void clearFlagLow(autodiagnostic target) {
            target.clearFlagLow();
        }

        public final void setFlagHigh(int value) {
            this.flagHigh_ = value;
        }

        public final void setFlagLow(int value) {
            this.flagLow_ = value;
        }

        public final void setId(int value) {
            this.id_ = value;
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new autodiagnostic();
                }
                case NEW_BUILDER: {
                    return new autodiagnostic.Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    return GeneratedMessageLite.newMessageInfo(
                        DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u000b\u0002\u000b\u0003\u000b", new Object[] {
                        "id_",
                        "flagHigh_",
                        "flagLow_"
                    });
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<autodiagnostic> _parser = PARSER;
                    if (_parser == null) {
                        synchronized (autodiagnostic.class) {
                            _parser = PARSER;
                            if (_parser == null) {
                                _parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = _parser;
                            }
                        }
                    }

                    return _parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return Byte.valueOf((byte) 1);
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
                default: {
                    throw new UnsupportedOperationException();
                }
            }
        }

        @Override
        public int getFlagHigh() {
            return this.flagHigh_;
        }

        @Override
        public int getFlagLow() {
            return this.flagLow_;
        }

        @Override
        public int getId() {
            return this.id_;
        }

        public final void clearFlagHigh() {
            this.flagHigh_ = 0;
        }

        public final void clearFlagLow() {
            this.flagLow_ = 0;
        }

        public final void clearId() {
            this.id_ = 0;
        }

        public static autodiagnostic.Builder newBuilder(autodiagnostic prototype) {
            return (autodiagnostic.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static autodiagnostic parseDelimitedFrom(InputStream input, ExtensionRegistryLite registry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, registry);
        }

        public static autodiagnostic parseFrom(ByteBuffer data, ExtensionRegistryLite registry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
        }

        public static autodiagnostic parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static autodiagnostic parseFrom(ByteString data, ExtensionRegistryLite registry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
        }

        public static autodiagnostic parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static autodiagnostic parseFrom(byte[] data, ExtensionRegistryLite registry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
        }

        public static autodiagnostic parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static autodiagnostic parseFrom(InputStream input, ExtensionRegistryLite registry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
        }

        public static autodiagnostic parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static autodiagnostic parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<autodiagnostic, autodiagnostic.Builder>
                implements autodiagnosticOrBuilder {

            public Info.autodiagnostic.Builder clearFlagHigh() {
                copyOnWrite();
                autodiagnostic.clearFlagHigh(this.instance);
                return this;
            }

            public Info.autodiagnostic.Builder clearFlagLow() {
                copyOnWrite();
                autodiagnostic.clearFlagLow(this.instance);
                return this;
            }

            public Info.autodiagnostic.Builder clearId() {
                copyOnWrite();
                autodiagnostic.clearId(this.instance);
                return this;
            }

            @Override
            public int getFlagHigh() {
                return this.instance.getFlagHigh();
            }

            @Override
            public int getFlagLow() {
                return this.instance.getFlagLow();
            }

            @Override
            public int getId() {
                return this.instance.getId();
            }

            public Info.autodiagnostic.Builder setFlagHigh(int value) {
                copyOnWrite();
                autodiagnostic.setFlagHigh(this.instance, value);
                return this;
            }

            public Info.autodiagnostic.Builder setFlagLow(int value) {
                copyOnWrite();
                autodiagnostic.setFlagLow(this.instance, value);
                return this;
            }

            public Info.autodiagnostic.Builder setId(int value) {
                copyOnWrite();
                autodiagnostic.setId(this.instance, value);
                return this;
            }

            public Builder() {
                super(autodiagnostic.defaultInstance());
            }
        }
    }

    public static final class battery extends
            GeneratedMessageLite<battery, battery.Builder> implements batteryOrBuilder {

        public static final int CATEGORY_FIELD_NUMBER = 13;
        public static final int FIRMWARE_BUGFIX_FIELD_NUMBER = 10;
        public static final int FIRMWARE_MAJOR_FIELD_NUMBER = 8;
        public static final int FIRMWARE_MINOR_FIELD_NUMBER = 9;
        public static final int HARDWARE_REVISION_FIELD_NUMBER = 11;
        public static final int MANUFACTURER_ID_FIELD_NUMBER = 5;
        public static final int MANUFACTURING_DATE_FIELD_NUMBER = 12;
        private static volatile Parser<battery> PARSER;
        public static final int SERIAL_NUMBER_FIELD_NUMBER = 4;
        public static final int SOC_SINCE_REBOOT_FIELD_NUMBER = 14;
        public static final int STATE_OF_CHARGE_ESTIMATED_FIELD_NUMBER = 6;
        public static final int STATE_OF_CHARGE_FIELD_NUMBER = 2;
        public static final int STATE_OF_CHARGE_FROM_BATTERY_FIELD_NUMBER = 7;
        public static final int STATE_OF_HEALTH_FIELD_NUMBER = 3;
        public static final int STATUS_FIELD_NUMBER = 1;
        private static final battery DEFAULT_INSTANCE = new battery();
        private int category_;
        private int firmwareBugfix_;
        private int firmwareMajor_;
        private int firmwareMinor_;
        private int hardwareRevision_;
        private int manufacturerId_;
        private int manufacturingDate_;
        private int serialNumber_;
        private boolean socSinceReboot_;
        private int stateOfChargeEstimated_;
        private int stateOfChargeFromBattery_;
        private int stateOfCharge_;
        private int stateOfHealth_;
        private int status_;

        static {
            GeneratedMessageLite.registerDefaultInstance(battery.class, DEFAULT_INSTANCE);
        }

        public static void setManufacturerIdValue(battery target, int value) {
            target.setManufacturerIdValue(value);
        }

        public static void setManufacturerId(battery target, battery_manufacturer value) {
            target.setManufacturerId(value);
        }

        public static void clearManufacturerId(battery target) {
            target.clearManufacturerId();
        }

        public static void setStateOfChargeEstimated(battery target, int value) {
            target.setStateOfChargeEstimated(value);
        }

        public static void clearStateOfChargeEstimated(battery target) {
            target.clearStateOfChargeEstimated();
        }

        public static void setStateOfChargeFromBattery(battery target, int value) {
            target.setStateOfChargeFromBattery(value);
        }

        public static void clearStateOfChargeFromBattery(battery target) {
            target.clearStateOfChargeFromBattery();
        }

        public static void setFirmwareMajor(battery target, int value) {
            target.setFirmwareMajor(value);
        }

        public static void clearFirmwareMajor(battery target) {
            target.clearFirmwareMajor();
        }

        public static void setFirmwareMinor(battery target, int value) {
            target.setFirmwareMinor(value);
        }

        public static void clearFirmwareMinor(battery target) {
            target.clearFirmwareMinor();
        }

        public static void setFirmwareBugfix(battery target, int value) {
            target.setFirmwareBugfix(value);
        }

        public static void clearFirmwareBugfix(battery target) {
            target.clearFirmwareBugfix();
        }

        public static void setHardwareRevision(battery target, int value) {
            target.setHardwareRevision(value);
        }

        public static void clearHardwareRevision(battery target) {
            target.clearHardwareRevision();
        }

        public static void setManufacturingDate(battery target, int value) {
            target.setManufacturingDate(value);
        }

        public static void clearManufacturingDate(battery target) {
            target.clearManufacturingDate();
        }

        public static void setCategory(battery target, int value) {
            target.setCategory(value);
        }

        public static void clearCategory(battery target) {
            target.clearCategory();
        }

        public static void setSocSinceReboot(battery target, boolean value) {
            target.setSocSinceReboot(value);
        }

        public static void clearSocSinceReboot(battery target) {
            target.clearSocSinceReboot();
        }

        public static battery getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static battery.Builder newBuilder() {
            return (battery.Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static battery parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static battery parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser<battery> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static battery defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static void setStatusValue(battery target, int value) {
            target.setStatusValue(value);
        }

        public static void setStatus(battery target, battery_status value) {
            target.setStatus(value);
        }

        public static void clearStatus(battery target) {
            target.clearStatus();
        }

        public static void setStateOfCharge(battery target, int value) {
            target.setStateOfCharge(value);
        }

        public static void clearStateOfCharge(battery target) {
            target.clearStateOfCharge();
        }

        public static void setStateOfHealth(battery target, int value) {
            target.setStateOfHealth(value);
        }

        public static void clearStateOfHealth(battery target) {
            target.clearStateOfHealth();
        }

        public static void setSerialNumber(battery target, int value) {
            target.setSerialNumber(value);
        }

        public static void clearSerialNumber(battery target) {
            target.clearSerialNumber();
        }

        public final void clearCategory() {
            this.category_ = 0;
        }

        public final void clearFirmwareBugfix() {
            this.firmwareBugfix_ = 0;
        }

        public final void clearFirmwareMajor() {
            this.firmwareMajor_ = 0;
        }

        public final void clearFirmwareMinor() {
            this.firmwareMinor_ = 0;
        }

        public final void clearHardwareRevision() {
            this.hardwareRevision_ = 0;
        }

        public final void clearManufacturerId() {
            this.manufacturerId_ = 0;
        }

        public final void clearManufacturingDate() {
            this.manufacturingDate_ = 0;
        }

        public final void clearSerialNumber() {
            this.serialNumber_ = 0;
        }

        public final void clearSocSinceReboot() {
            this.socSinceReboot_ = false;
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new battery();
                }
                case NEW_BUILDER: {
                    return new battery.Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    return GeneratedMessageLite.newMessageInfo(
                        DEFAULT_INSTANCE, "\u0000\u000e\u0000\u0000\u0001\u000e\u000e\u0000\u0000\u0000\u0001\f\u0002\u000b\u0003\u000b\u0004\u000b\u0005\f\u0006\u000b\u0007\u000b\b\u000b\t\u000b\n\u000b\u000b\u000b\f\u000b\r\u000b\u000e\u0007", new Object[] {
                        "status_",
                        "stateOfCharge_",
                        "stateOfHealth_",
                        "serialNumber_",
                        "manufacturerId_",
                        "stateOfChargeEstimated_",
                        "stateOfChargeFromBattery_",
                        "firmwareMajor_",
                        "firmwareMinor_",
                        "firmwareBugfix_",
                        "hardwareRevision_",
                        "manufacturingDate_",
                        "category_",
                        "socSinceReboot_"
                    });
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<battery> _parser = PARSER;
                    if (_parser == null) {
                        synchronized (battery.class) {
                            _parser = PARSER;
                            if (_parser == null) {
                                _parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = _parser;
                            }
                        }
                    }

                    return _parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return Byte.valueOf((byte) 1);
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
                default: {
                    throw new UnsupportedOperationException();
                }
            }
        }

        public final void clearStateOfCharge() {
            this.stateOfCharge_ = 0;
        }

        public final void clearStateOfChargeEstimated() {
            this.stateOfChargeEstimated_ = 0;
        }

        public final void clearStateOfChargeFromBattery() {
            this.stateOfChargeFromBattery_ = 0;
        }

        @Override
        public int getCategory() {
            return this.category_;
        }

        @Override
        public int getFirmwareBugfix() {
            return this.firmwareBugfix_;
        }

        @Override
        public int getFirmwareMajor() {
            return this.firmwareMajor_;
        }

        @Override
        public int getFirmwareMinor() {
            return this.firmwareMinor_;
        }

        @Override
        public int getHardwareRevision() {
            return this.hardwareRevision_;
        }

        @Override
        public Info.battery_manufacturer getManufacturerId() {
            Info.battery_manufacturer manufacturerId = Info.battery_manufacturer.forNumber(this.manufacturerId_);
            return manufacturerId == null ? Info.battery_manufacturer.UNRECOGNIZED : manufacturerId;
        }

        @Override
        public int getManufacturerIdValue() {
            return this.manufacturerId_;
        }

        @Override
        public int getManufacturingDate() {
            return this.manufacturingDate_;
        }

        @Override
        public int getSerialNumber() {
            return this.serialNumber_;
        }

        @Override
        public boolean getSocSinceReboot() {
            return this.socSinceReboot_;
        }

        @Override
        public int getStateOfCharge() {
            return this.stateOfCharge_;
        }

        @Override
        public int getStateOfChargeEstimated() {
            return this.stateOfChargeEstimated_;
        }

        @Override
        public int getStateOfChargeFromBattery() {
            return this.stateOfChargeFromBattery_;
        }

        @Override
        public int getStateOfHealth() {
            return this.stateOfHealth_;
        }

        @Override
        public Info.battery_status getStatus() {
            Info.battery_status status = Info.battery_status.forNumber(this.status_);
            return status == null ? Info.battery_status.UNRECOGNIZED : status;
        }

        @Override
        public int getStatusValue() {
            return this.status_;
        }

        public final void clearStateOfHealth() {
            this.stateOfHealth_ = 0;
        }

        public final void clearStatus() {
            this.status_ = 0;
        }

        public final void setCategory(int value) {
            this.category_ = value;
        }

        public final void setFirmwareBugfix(int value) {
            this.firmwareBugfix_ = value;
        }

        public final void setFirmwareMajor(int value) {
            this.firmwareMajor_ = value;
        }

        public final void setFirmwareMinor(int value) {
            this.firmwareMinor_ = value;
        }

        public final void setHardwareRevision(int value) {
            this.hardwareRevision_ = value;
        }

        public final void setManufacturerId(Info.battery_manufacturer value) {
            this.manufacturerId_ = value.getNumber();
        }

        public final void setManufacturerIdValue(int value) {
            this.manufacturerId_ = value;
        }

        public final void setManufacturingDate(int value) {
            this.manufacturingDate_ = value;
        }

        public final void setSerialNumber(int value) {
            this.serialNumber_ = value;
        }

        public final void setSocSinceReboot(boolean value) {
            this.socSinceReboot_ = value;
        }

        public final void setStateOfCharge(int value) {
            this.stateOfCharge_ = value;
        }

        public final void setStateOfChargeEstimated(int value) {
            this.stateOfChargeEstimated_ = value;
        }

        public final void setStateOfChargeFromBattery(int value) {
            this.stateOfChargeFromBattery_ = value;
        }

        public final void setStateOfHealth(int value) {
            this.stateOfHealth_ = value;
        }

        public final void setStatus(Info.battery_status value) {
            this.status_ = value.getNumber();
        }

        public final void setStatusValue(int value) {
            this.status_ = value;
        }

        public static battery.Builder newBuilder(battery prototype) {
            return (battery.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static battery parseDelimitedFrom(InputStream input, ExtensionRegistryLite registry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, registry);
        }

        public static battery parseFrom(ByteBuffer data, ExtensionRegistryLite registry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
        }

        public static battery parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static battery parseFrom(ByteString data, ExtensionRegistryLite registry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
        }

        public static battery parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static battery parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
        }

        public static battery parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static battery parseFrom(InputStream input, ExtensionRegistryLite registry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
        }

        public static battery parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static battery parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
        }

        public static final class Builder
                extends GeneratedMessageLite.Builder<battery, battery.Builder> implements batteryOrBuilder {

            public Info.battery.Builder clearCategory() {
                copyOnWrite();
                battery.clearCategory(this.instance);
                return this;
            }

            public Info.battery.Builder clearFirmwareBugfix() {
                copyOnWrite();
                battery.clearFirmwareBugfix(this.instance);
                return this;
            }

            public Info.battery.Builder clearFirmwareMajor() {
                copyOnWrite();
                battery.clearFirmwareMajor(this.instance);
                return this;
            }

            public Info.battery.Builder clearFirmwareMinor() {
                copyOnWrite();
                battery.clearFirmwareMinor(this.instance);
                return this;
            }

            public Info.battery.Builder clearHardwareRevision() {
                copyOnWrite();
                battery.clearHardwareRevision(this.instance);
                return this;
            }

            public Info.battery.Builder clearManufacturerId() {
                copyOnWrite();
                battery.clearManufacturerId(this.instance);
                return this;
            }

            public Info.battery.Builder clearManufacturingDate() {
                copyOnWrite();
                battery.clearManufacturingDate(this.instance);
                return this;
            }

            public Info.battery.Builder clearSerialNumber() {
                copyOnWrite();
                battery.clearSerialNumber(this.instance);
                return this;
            }

            public Info.battery.Builder clearSocSinceReboot() {
                copyOnWrite();
                battery.clearSocSinceReboot(this.instance);
                return this;
            }

            public Info.battery.Builder clearStateOfCharge() {
                copyOnWrite();
                battery.clearStateOfCharge(this.instance);
                return this;
            }

            public Info.battery.Builder clearStateOfChargeEstimated() {
                copyOnWrite();
                battery.clearStateOfChargeEstimated(this.instance);
                return this;
            }

            public Info.battery.Builder clearStateOfChargeFromBattery() {
                copyOnWrite();
                battery.clearStateOfChargeFromBattery(this.instance);
                return this;
            }

            public Info.battery.Builder clearStateOfHealth() {
                copyOnWrite();
                battery.clearStateOfHealth(this.instance);
                return this;
            }

            public Info.battery.Builder clearStatus() {
                copyOnWrite();
                battery.clearStatus(this.instance);
                return this;
            }

            @Override
            public int getCategory() {
                return this.instance.getCategory();
            }

            @Override
            public int getFirmwareBugfix() {
                return this.instance.getFirmwareBugfix();
            }

            @Override
            public int getFirmwareMajor() {
                return this.instance.getFirmwareMajor();
            }

            @Override
            public int getFirmwareMinor() {
                return this.instance.getFirmwareMinor();
            }

            @Override
            public int getHardwareRevision() {
                return this.instance.getHardwareRevision();
            }

            @Override
            public Info.battery_manufacturer getManufacturerId() {
                return this.instance.getManufacturerId();
            }

            @Override
            public int getManufacturerIdValue() {
                return this.instance.getManufacturerIdValue();
            }

            @Override
            public int getManufacturingDate() {
                return this.instance.getManufacturingDate();
            }

            @Override
            public int getSerialNumber() {
                return this.instance.getSerialNumber();
            }

            @Override
            public boolean getSocSinceReboot() {
                return this.instance.getSocSinceReboot();
            }

            @Override
            public int getStateOfCharge() {
                return this.instance.getStateOfCharge();
            }

            @Override
            public int getStateOfChargeEstimated() {
                return this.instance.getStateOfChargeEstimated();
            }

            @Override
            public int getStateOfChargeFromBattery() {
                return this.instance.getStateOfChargeFromBattery();
            }

            @Override
            public int getStateOfHealth() {
                return this.instance.getStateOfHealth();
            }

            @Override
            public Info.battery_status getStatus() {
                return this.instance.getStatus();
            }

            @Override
            public int getStatusValue() {
                return this.instance.getStatusValue();
            }

            public Info.battery.Builder setCategory(int value) {
                copyOnWrite();
                battery.setCategory(this.instance, value);
                return this;
            }

            public Info.battery.Builder setFirmwareBugfix(int value) {
                copyOnWrite();
                battery.setFirmwareBugfix(this.instance, value);
                return this;
            }

            public Info.battery.Builder setFirmwareMajor(int value) {
                copyOnWrite();
                battery.setFirmwareMajor(this.instance, value);
                return this;
            }

            public Info.battery.Builder setFirmwareMinor(int value) {
                copyOnWrite();
                battery.setFirmwareMinor(this.instance, value);
                return this;
            }

            public Info.battery.Builder setHardwareRevision(int value) {
                copyOnWrite();
                battery.setHardwareRevision(this.instance, value);
                return this;
            }

            public Info.battery.Builder setManufacturerId(Info.battery_manufacturer value) {
                copyOnWrite();
                battery.setManufacturerId(this.instance, value);
                return this;
            }

            public Info.battery.Builder setManufacturerIdValue(int value) {
                copyOnWrite();
                battery.setManufacturerIdValue(this.instance, value);
                return this;
            }

            public Info.battery.Builder setManufacturingDate(int value) {
                copyOnWrite();
                battery.setManufacturingDate(this.instance, value);
                return this;
            }

            public Info.battery.Builder setSerialNumber(int value) {
                copyOnWrite();
                battery.setSerialNumber(this.instance, value);
                return this;
            }

            public Info.battery.Builder setSocSinceReboot(boolean value) {
                copyOnWrite();
                battery.setSocSinceReboot(this.instance, value);
                return this;
            }

            public Info.battery.Builder setStateOfCharge(int value) {
                copyOnWrite();
                battery.setStateOfCharge(this.instance, value);
                return this;
            }

            public Info.battery.Builder setStateOfChargeEstimated(int value) {
                copyOnWrite();
                battery.setStateOfChargeEstimated(this.instance, value);
                return this;
            }

            public Info.battery.Builder setStateOfChargeFromBattery(int value) {
                copyOnWrite();
                battery.setStateOfChargeFromBattery(this.instance, value);
                return this;
            }

            public Info.battery.Builder setStateOfHealth(int value) {
                copyOnWrite();
                battery.setStateOfHealth(this.instance, value);
                return this;
            }

            public Info.battery.Builder setStatus(Info.battery_status value) {
                copyOnWrite();
                battery.setStatus(this.instance, value);
                return this;
            }

            public Info.battery.Builder setStatusValue(int value) {
                copyOnWrite();
                battery.setStatusValue(this.instance, value);
                return this;
            }

            public Builder() {
                super(battery.defaultInstance());
            }
        }
    }

    public static final class info_message extends
            GeneratedMessageLite<info_message, info_message.Builder> implements
            info_messageOrBuilder {

        public static final int ASSIST_CUTOFF_SOC_FIELD_NUMBER = 6;
        public static final int AUTODIAGNOSTIC_FIELD_NUMBER = 5;
        public static final int BATTERY_COMMUNITY_FIELD_NUMBER = 4;
        public static final int BATTERY_USER_FIELD_NUMBER = 2;
        public static final int BIKE_STATE_EXTENDED_FIELD_NUMBER = 7;
        public static final int LOCATION_FIELD_NUMBER = 1;
        private static volatile Parser<info_message> PARSER;
        public static final int SPEED_FIELD_NUMBER = 3;
        private static final info_message DEFAULT_INSTANCE = new info_message();
        private Object msg_;
        private int msgCase_ = 0;

        static {
            GeneratedMessageLite.registerDefaultInstance(info_message.class, DEFAULT_INSTANCE);
        }

        public static void clearSpeed(info_message target) {
            target.clearSpeed();
        }

        public static void setBatteryCommunity(info_message target, Info.battery value) {
            target.setBatteryCommunity(value);
        }

        public static void mergeBatteryCommunity(info_message target, Info.battery value) {
            target.mergeBatteryCommunity(value);
        }

        public static void clearBatteryCommunity(info_message target) {
            target.clearBatteryCommunity();
        }

        public static void setAutodiagnostic(info_message target, Info.autodiagnostic value) {
            target.setAutodiagnostic(value);
        }

        public static void mergeAutodiagnostic(info_message target, Info.autodiagnostic value) {
            target.mergeAutodiagnostic(value);
        }

        public static void clearAutodiagnostic(info_message target) {
            target.clearAutodiagnostic();
        }

        public static void setAssistCutoffSoc(info_message target, Info.assist_cutoff_soc value) {
            target.setAssistCutoffSoc(value);
        }

        public static void mergeAssistCutoffSoc(info_message target, Info.assist_cutoff_soc value) {
            target.mergeAssistCutoffSoc(value);
        }

        public static void clearAssistCutoffSoc(info_message target) {
            target.clearAssistCutoffSoc();
        }

        public static void setBikeStateExtended(info_message target, BikeState.bike_state_extended value) {
            target.setBikeStateExtended(value);
        }

        public static void mergeBikeStateExtended(info_message target, BikeState.bike_state_extended value) {
            target.mergeBikeStateExtended(value);
        }

        public static void clearBikeStateExtended(info_message target) {
            target.clearBikeStateExtended();
        }

        public static info_message getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static info_message.Builder newBuilder() {
            return (info_message.Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static info_message parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static info_message parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser<info_message> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static info_message defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static void clearMsg(info_message target) {
            target.clearMsg();
        }

        public static void setLocation(info_message target, Info.location value) {
            target.setLocation(value);
        }

        public static void mergeLocation(info_message target, Info.location value) {
            target.mergeLocation(value);
        }

        public static void clearLocation(info_message target) {
            target.clearLocation();
        }

        public static void setBatteryUser(info_message target, Info.battery value) {
            target.setBatteryUser(value);
        }

        public static void mergeBatteryUser(info_message target, Info.battery value) {
            target.mergeBatteryUser(value);
        }

        public static void clearBatteryUser(info_message target) {
            target.clearBatteryUser();
        }

        public static void setSpeed(info_message target, Info.speed value) {
            target.setSpeed(value);
        }

        public static void mergeSpeed(info_message target, Info.speed value) {
            target.mergeSpeed(value);
        }

        public final void clearAssistCutoffSoc() {
            if (this.msgCase_ == 6) {
                this.msgCase_ = 0;
                this.msg_ = null;
            }
        }

        public final void clearAutodiagnostic() {
            if (this.msgCase_ == 5) {
                this.msgCase_ = 0;
                this.msg_ = null;
            }
        }

        public final void clearBatteryCommunity() {
            if (this.msgCase_ == 4) {
                this.msgCase_ = 0;
                this.msg_ = null;
            }
        }

        public final void clearBatteryUser() {
            if (this.msgCase_ == 2) {
                this.msgCase_ = 0;
                this.msg_ = null;
            }
        }

        public final void clearBikeStateExtended() {
            if (this.msgCase_ == 7) {
                this.msgCase_ = 0;
                this.msg_ = null;
            }
        }

        public final void clearLocation() {
            if (this.msgCase_ == 1) {
                this.msgCase_ = 0;
                this.msg_ = null;
            }
        }

        public final void clearMsg() {
            this.msgCase_ = 0;
            this.msg_ = null;
        }

        public final void clearSpeed() {
            if (this.msgCase_ == 3) {
                this.msgCase_ = 0;
                this.msg_ = null;
            }
        }

        public final void mergeAssistCutoffSoc(Info.assist_cutoff_soc value) {
            value.getClass();
            if (this.msgCase_ == 6 && this.msg_ != Info.assist_cutoff_soc.getDefaultInstance()) {
                this.msg_ = ((Info.assist_cutoff_soc.Builder) Info.assist_cutoff_soc.newBuilder((Info.assist_cutoff_soc) this.msg_)
                        .mergeFrom(value)).buildPartial();
            } else {
                this.msg_ = value;
            }

            this.msgCase_ = 6;
        }

        public final void mergeAutodiagnostic(Info.autodiagnostic value) {
            value.getClass();
            if (this.msgCase_ == 5 && this.msg_ != Info.autodiagnostic.getDefaultInstance()) {
                this.msg_ = ((Info.autodiagnostic.Builder) Info.autodiagnostic.newBuilder((Info.autodiagnostic) this.msg_)
                        .mergeFrom(value)).buildPartial();
            } else {
                this.msg_ = value;
            }

            this.msgCase_ = 5;
        }

        public final void mergeBatteryCommunity(Info.battery value) {
            value.getClass();
            if (this.msgCase_ == 4 && this.msg_ != Info.battery.getDefaultInstance()) {
                this.msg_ = ((Info.battery.Builder) Info.battery.newBuilder((Info.battery) this.msg_)
                        .mergeFrom(value)).buildPartial();
            } else {
                this.msg_ = value;
            }

            this.msgCase_ = 4;
        }

        public final void mergeBatteryUser(Info.battery value) {
            value.getClass();
            if (this.msgCase_ == 2 && this.msg_ != Info.battery.getDefaultInstance()) {
                this.msg_ = ((Info.battery.Builder) Info.battery.newBuilder((Info.battery) this.msg_)
                        .mergeFrom(value)).buildPartial();
            } else {
                this.msg_ = value;
            }

            this.msgCase_ = 2;
        }

        public final void mergeBikeStateExtended(BikeState.bike_state_extended value) {
            value.getClass();
            if (this.msgCase_ == 7 && this.msg_ != BikeState.bike_state_extended.getDefaultInstance()) {
                this.msg_ = ((BikeState.bike_state_extended.Builder) BikeState.bike_state_extended.newBuilder((BikeState.bike_state_extended) this.msg_)
                        .mergeFrom(value)).buildPartial();
            } else {
                this.msg_ = value;
            }

            this.msgCase_ = 7;
        }

        public final void mergeLocation(Info.location value) {
            value.getClass();
            if (this.msgCase_ == 1 && this.msg_ != Info.location.getDefaultInstance()) {
                this.msg_ = ((Info.location.Builder) Info.location.newBuilder((Info.location) this.msg_)
                        .mergeFrom(value)).buildPartial();
            } else {
                this.msg_ = value;
            }

            this.msgCase_ = 1;
        }

        public final void mergeSpeed(Info.speed value) {
            value.getClass();
            if (this.msgCase_ == 3 && this.msg_ != Info.speed.getDefaultInstance()) {
                this.msg_ = ((Info.speed.Builder) Info.speed.newBuilder((Info.speed) this.msg_)
                        .mergeFrom(value)).buildPartial();
            } else {
                this.msg_ = value;
            }

            this.msgCase_ = 3;
        }

        public final void setAssistCutoffSoc(Info.assist_cutoff_soc value) {
            value.getClass();
            this.msg_ = value;
            this.msgCase_ = 6;
        }

        public final void setAutodiagnostic(Info.autodiagnostic value) {
            value.getClass();
            this.msg_ = value;
            this.msgCase_ = 5;
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new info_message();
                }
                case NEW_BUILDER: {
                    return new info_message.Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    return GeneratedMessageLite.newMessageInfo(
                        DEFAULT_INSTANCE, "\u0000\u0007\u0001\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001<\u0000\u0002<\u0000\u0003<\u0000\u0004<\u0000\u0005<\u0000\u0006<\u0000\u0007<\u0000", new Object[] {
                        "msg_",
                        "msgCase_",
                        Info.location.class,
                        Info.battery.class,
                        Info.speed.class,
                        Info.battery.class,
                        Info.autodiagnostic.class,
                        Info.assist_cutoff_soc.class,
                        BikeState.bike_state_extended.class
                    });
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<info_message> _parser = PARSER;
                    if (_parser == null) {
                        synchronized (info_message.class) {
                            _parser = PARSER;
                            if (_parser == null) {
                                _parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = _parser;
                            }
                        }
                    }

                    return _parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return Byte.valueOf((byte) 1);
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
                default: {
                    throw new UnsupportedOperationException();
                }
            }
        }

        public final void setBatteryCommunity(Info.battery value) {
            value.getClass();
            this.msg_ = value;
            this.msgCase_ = 4;
        }

        public final void setBatteryUser(Info.battery value) {
            value.getClass();
            this.msg_ = value;
            this.msgCase_ = 2;
        }

        public final void setBikeStateExtended(BikeState.bike_state_extended value) {
            value.getClass();
            this.msg_ = value;
            this.msgCase_ = 7;
        }

        @Override
        public Info.assist_cutoff_soc getAssistCutoffSoc() {
            if (this.msgCase_ == 6) {
                return (Info.assist_cutoff_soc) this.msg_;
            }
            return Info.assist_cutoff_soc.getDefaultInstance();
        }

        @Override
        public Info.autodiagnostic getAutodiagnostic() {
            if (this.msgCase_ == 5) {
                return (Info.autodiagnostic) this.msg_;
            }
            return Info.autodiagnostic.getDefaultInstance();
        }

        @Override
        public Info.battery getBatteryCommunity() {
            if (this.msgCase_ == 4) {
                return (Info.battery) this.msg_;
            }
            return Info.battery.getDefaultInstance();
        }

        @Override
        public Info.battery getBatteryUser() {
            if (this.msgCase_ == 2) {
                return (Info.battery) this.msg_;
            }
            return Info.battery.getDefaultInstance();
        }

        @Override
        public BikeState.bike_state_extended getBikeStateExtended() {
            if (this.msgCase_ == 7) {
                return (BikeState.bike_state_extended) this.msg_;
            }
            return BikeState.bike_state_extended.getDefaultInstance();
        }

        @Override
        public Info.location getLocation() {
            if (this.msgCase_ == 1) {
                return (Info.location) this.msg_;
            }
            return Info.location.getDefaultInstance();
        }

        @Override
        public info_message.MsgCase getMsgCase() {
            return MsgCase.forNumber(this.msgCase_);
        }

        @Override
        public Info.speed getSpeed() {
            if (this.msgCase_ == 3) {
                return (Info.speed) this.msg_;
            }
            return Info.speed.getDefaultInstance();
        }

        public final void setLocation(Info.location value) {
            value.getClass();
            this.msg_ = value;
            this.msgCase_ = 1;
        }

        @Override
        public boolean hasAssistCutoffSoc() {
            return this.msgCase_ == 6;
        }

        @Override
        public boolean hasAutodiagnostic() {
            return this.msgCase_ == 5;
        }

        @Override
        public boolean hasBatteryCommunity() {
            return this.msgCase_ == 4;
        }

        @Override
        public boolean hasBatteryUser() {
            return this.msgCase_ == 2;
        }

        @Override
        public boolean hasBikeStateExtended() {
            return this.msgCase_ == 7;
        }

        @Override
        public boolean hasLocation() {
            return this.msgCase_ == 1;
        }

        @Override
        public boolean hasSpeed() {
            return this.msgCase_ == 3;
        }

        public final void setSpeed(Info.speed value) {
            value.getClass();
            this.msg_ = value;
            this.msgCase_ = 3;
        }

        public static info_message.Builder newBuilder(info_message prototype) {
            return (info_message.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static info_message parseDelimitedFrom(InputStream input, ExtensionRegistryLite registry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, registry);
        }

        public static info_message parseFrom(ByteBuffer data, ExtensionRegistryLite registry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
        }

        public static info_message parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static info_message parseFrom(ByteString data, ExtensionRegistryLite registry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
        }

        public static info_message parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static info_message parseFrom(byte[] data, ExtensionRegistryLite registry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
        }

        public static info_message parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static info_message parseFrom(InputStream input, ExtensionRegistryLite registry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
        }

        public static info_message parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static info_message parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
        }

        public static final class Builder
                extends GeneratedMessageLite.Builder<info_message, info_message.Builder> implements info_messageOrBuilder {

            public Info.info_message.Builder clearAssistCutoffSoc() {
                copyOnWrite();
                info_message.clearAssistCutoffSoc(this.instance);
                return this;
            }

            public Info.info_message.Builder clearAutodiagnostic() {
                copyOnWrite();
                info_message.clearAutodiagnostic(this.instance);
                return this;
            }

            public Info.info_message.Builder clearBatteryCommunity() {
                copyOnWrite();
                info_message.clearBatteryCommunity(this.instance);
                return this;
            }

            public Info.info_message.Builder clearBatteryUser() {
                copyOnWrite();
                info_message.clearBatteryUser(this.instance);
                return this;
            }

            public Info.info_message.Builder clearBikeStateExtended() {
                copyOnWrite();
                info_message.clearBikeStateExtended(this.instance);
                return this;
            }

            public Info.info_message.Builder clearLocation() {
                copyOnWrite();
                info_message.clearLocation(this.instance);
                return this;
            }

            public Info.info_message.Builder clearMsg() {
                copyOnWrite();
                info_message.clearMsg(this.instance);
                return this;
            }

            public Info.info_message.Builder clearSpeed() {
                copyOnWrite();
                info_message.clearSpeed(this.instance);
                return this;
            }

            @Override
            public Info.assist_cutoff_soc getAssistCutoffSoc() {
                return this.instance.getAssistCutoffSoc();
            }

            @Override
            public Info.autodiagnostic getAutodiagnostic() {
                return this.instance.getAutodiagnostic();
            }

            @Override
            public Info.battery getBatteryCommunity() {
                return this.instance.getBatteryCommunity();
            }

            @Override
            public Info.battery getBatteryUser() {
                return this.instance.getBatteryUser();
            }

            @Override
            public BikeState.bike_state_extended getBikeStateExtended() {
                return this.instance.getBikeStateExtended();
            }

            @Override
            public Info.location getLocation() {
                return this.instance.getLocation();
            }

            @Override
            public info_message.MsgCase getMsgCase() {
                return this.instance.getMsgCase();
            }

            @Override
            public Info.speed getSpeed() {
                return this.instance.getSpeed();
            }

            @Override
            public boolean hasAssistCutoffSoc() {
                return this.instance.hasAssistCutoffSoc();
            }

            @Override
            public boolean hasAutodiagnostic() {
                return this.instance.hasAutodiagnostic();
            }

            @Override
            public boolean hasBatteryCommunity() {
                return this.instance.hasBatteryCommunity();
            }

            @Override
            public boolean hasBatteryUser() {
                return this.instance.hasBatteryUser();
            }

            @Override
            public boolean hasBikeStateExtended() {
                return this.instance.hasBikeStateExtended();
            }

            @Override
            public boolean hasLocation() {
                return this.instance.hasLocation();
            }

            @Override
            public boolean hasSpeed() {
                return this.instance.hasSpeed();
            }

            public Info.info_message.Builder mergeAssistCutoffSoc(Info.assist_cutoff_soc value) {
                copyOnWrite();
                info_message.mergeAssistCutoffSoc(this.instance, value);
                return this;
            }

            public Info.info_message.Builder mergeAutodiagnostic(Info.autodiagnostic value) {
                copyOnWrite();
                info_message.mergeAutodiagnostic(this.instance, value);
                return this;
            }

            public Info.info_message.Builder mergeBatteryCommunity(Info.battery value) {
                copyOnWrite();
                info_message.mergeBatteryCommunity(this.instance, value);
                return this;
            }

            public Info.info_message.Builder mergeBatteryUser(Info.battery value) {
                copyOnWrite();
                info_message.mergeBatteryUser(this.instance, value);
                return this;
            }

            public Info.info_message.Builder mergeBikeStateExtended(BikeState.bike_state_extended value) {
                copyOnWrite();
                info_message.mergeBikeStateExtended(this.instance, value);
                return this;
            }

            public Info.info_message.Builder mergeLocation(Info.location value) {
                copyOnWrite();
                info_message.mergeLocation(this.instance, value);
                return this;
            }

            public Info.info_message.Builder mergeSpeed(Info.speed value) {
                copyOnWrite();
                info_message.mergeSpeed(this.instance, value);
                return this;
            }

            public Info.info_message.Builder setAssistCutoffSoc(Info.assist_cutoff_soc value) {
                copyOnWrite();
                info_message.setAssistCutoffSoc(this.instance, value);
                return this;
            }

            public Info.info_message.Builder setAutodiagnostic(Info.autodiagnostic value) {
                copyOnWrite();
                info_message.setAutodiagnostic(this.instance, value);
                return this;
            }

            public Info.info_message.Builder setBatteryCommunity(Info.battery value) {
                copyOnWrite();
                info_message.setBatteryCommunity(this.instance, value);
                return this;
            }

            public Info.info_message.Builder setBatteryUser(Info.battery value) {
                copyOnWrite();
                info_message.setBatteryUser(this.instance, value);
                return this;
            }

            public Info.info_message.Builder setBikeStateExtended(BikeState.bike_state_extended value) {
                copyOnWrite();
                info_message.setBikeStateExtended(this.instance, value);
                return this;
            }

            public Info.info_message.Builder setLocation(Info.location value) {
                copyOnWrite();
                info_message.setLocation(this.instance, value);
                return this;
            }

            public Info.info_message.Builder setSpeed(Info.speed value) {
                copyOnWrite();
                info_message.setSpeed(this.instance, value);
                return this;
            }

            public Builder() {
                super(info_message.defaultInstance());
            }

            public Info.info_message.Builder setAssistCutoffSoc(Info.assist_cutoff_soc.Builder builder) {
                copyOnWrite();
                info_message.setAssistCutoffSoc(this.instance, builder.build());
                return this;
            }

            public Info.info_message.Builder setAutodiagnostic(Info.autodiagnostic.Builder builder) {
                copyOnWrite();
                info_message.setAutodiagnostic(this.instance, builder.build());
                return this;
            }

            public Info.info_message.Builder setBatteryCommunity(Info.battery.Builder builder) {
                copyOnWrite();
                info_message.setBatteryCommunity(this.instance, builder.build());
                return this;
            }

            public Info.info_message.Builder setBatteryUser(Info.battery.Builder builder) {
                copyOnWrite();
                info_message.setBatteryUser(this.instance, builder.build());
                return this;
            }

            public Info.info_message.Builder setBikeStateExtended(BikeState.bike_state_extended.Builder builder) {
                copyOnWrite();
                info_message.setBikeStateExtended(this.instance, builder.build());
                return this;
            }

            public Info.info_message.Builder setLocation(Info.location.Builder builder) {
                copyOnWrite();
                info_message.setLocation(this.instance, builder.build());
                return this;
            }

            public Info.info_message.Builder setSpeed(Info.speed.Builder builder) {
                copyOnWrite();
                info_message.setSpeed(this.instance, builder.build());
                return this;
            }
        }

        public enum MsgCase {
            LOCATION(1),
            BATTERY_USER(2),
            SPEED(3),
            BATTERY_COMMUNITY(4),
            AUTODIAGNOSTIC(5),
            ASSIST_CUTOFF_SOC(6),
            BIKE_STATE_EXTENDED(7),
            MSG_NOT_SET(0);

            public final int number;

            private MsgCase(int number) {
                this.number = number;
            }

            public static MsgCase forNumber(int number) {
                switch (number) {
                    case 0: return MSG_NOT_SET;
                    case 1: return LOCATION;
                    case 2: return BATTERY_USER;
                    case 3: return SPEED;
                    case 4: return BATTERY_COMMUNITY;
                    case 5: return AUTODIAGNOSTIC;
                    case 6: return ASSIST_CUTOFF_SOC;
                    case 7: return BIKE_STATE_EXTENDED;
                    default: return null;
                }
            }

            public int getNumber() {
                return this.number;
            }

            /** @deprecated Use {@link #forNumber(int)} instead. */
            @Deprecated
            public static MsgCase valueOf(int number) {
                return forNumber(number);
            }
        }
    }

    public static final class speed extends
            GeneratedMessageLite<speed, speed.Builder> implements
            speedOrBuilder {

        private static volatile Parser<speed> PARSER;
        public static final int SPEED_FIELD_NUMBER = 1;
        private static final speed DEFAULT_INSTANCE = new speed();
        private int speed_;

        static {
            GeneratedMessageLite.registerDefaultInstance(speed.class, DEFAULT_INSTANCE);
        }

        public static speed getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static speed.Builder newBuilder() {
            return (speed.Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static speed parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static speed parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser<speed> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static speed defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static void setSpeed(speed target, int value) {
            target.setSpeed(value);
        }

        public static void clearSpeed(speed target) {
            target.clearSpeed();
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new speed();
                }
                case NEW_BUILDER: {
                    return new speed.Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    return GeneratedMessageLite.newMessageInfo(
                        DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u000b", new Object[] {
                        "speed_"
                    });
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<speed> _parser = PARSER;
                    if (_parser == null) {
                        synchronized (speed.class) {
                            _parser = PARSER;
                            if (_parser == null) {
                                _parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = _parser;
                            }
                        }
                    }

                    return _parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return Byte.valueOf((byte) 1);
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
                default: {
                    throw new UnsupportedOperationException();
                }
            }
        }

        @Override
        public int getSpeed() {
            return this.speed_;
        }

        public final void clearSpeed() {
            this.speed_ = 0;
        }

        public final void setSpeed(int value) {
            this.speed_ = value;
        }

        public static speed.Builder newBuilder(speed prototype) {
            return (speed.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static speed parseDelimitedFrom(InputStream input, ExtensionRegistryLite registry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, registry);
        }

        public static speed parseFrom(ByteBuffer data, ExtensionRegistryLite registry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
        }

        public static speed parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static speed parseFrom(ByteString data, ExtensionRegistryLite registry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
        }

        public static speed parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static speed parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
        }

        public static speed parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static speed parseFrom(InputStream input, ExtensionRegistryLite registry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
        }

        public static speed parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static speed parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<speed, speed.Builder> implements
                speedOrBuilder {

            public Info.speed.Builder clearSpeed() {
                copyOnWrite();
                speed.clearSpeed(this.instance);
                return this;
            }

            @Override
            public int getSpeed() {
                return this.instance.getSpeed();
            }

            public Info.speed.Builder setSpeed(int value) {
                copyOnWrite();
                speed.setSpeed(this.instance, value);
                return this;
            }

            public Builder() {
                super(speed.defaultInstance());
            }
        }
    }

    public static final class location extends
            GeneratedMessageLite<location, location.Builder> implements
            locationOrBuilder {

        public static final int LATITUDE_FIELD_NUMBER = 1;
        public static final int LONGITUDE_FIELD_NUMBER = 2;
        private static volatile Parser<location> PARSER;
        public static final int STACK_FIELD_NUMBER = 3;
        private static final location DEFAULT_INSTANCE = new location();
        private int latitude_;
        private int longitude_;
        private stack stack_;

        static {
            GeneratedMessageLite.registerDefaultInstance(location.class, DEFAULT_INSTANCE);
        }

        public static location getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static location.Builder newBuilder() {
            return (location.Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static location parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static location parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser<location> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static location defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static void setLatitude(location target, int value) {
            target.setLatitude(value);
        }

        public static void clearLatitude(location target) {
            target.clearLatitude();
        }

        public static void setLongitude(location target, int value) {
            target.setLongitude(value);
        }

        public static void clearLongitude(location target) {
            target.clearLongitude();
        }

        public static void setStack(location target, stack value) {
            target.setStack(value);
        }

        public static void mergeStack(location target, stack value) {
            target.mergeStack(value);
        }

        public static void clearStack(location target) {
            target.clearStack();
        }

        public final void clearStack() {
            this.stack_ = null;
        }

        public final void mergeStack(stack value) {
            value.getClass();
            stack current = this.stack_;
            if (current != null && current != stack.getDefaultInstance()) {
                this.stack_ = stack.newBuilder(this.stack_).mergeFrom(value).buildPartial();
            } else {
                this.stack_ = value;
            }
        }

        public final void setLatitude(int value) {
            this.latitude_ = value;
        }

        public final void setLongitude(int value) {
            this.longitude_ = value;
        }

        public final void setStack(stack value) {
            value.getClass();
            this.stack_ = value;
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new location();
                }
                case NEW_BUILDER: {
                    return new location.Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    return GeneratedMessageLite.newMessageInfo(
                        DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0004\u0002\u0004\u0003\t", new Object[] {
                        "latitude_",
                        "longitude_",
                        "stack_"
                    });
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<location> _parser = PARSER;
                    if (_parser == null) {
                        synchronized (location.class) {
                            _parser = PARSER;
                            if (_parser == null) {
                                _parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = _parser;
                            }
                        }
                    }

                    return _parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return Byte.valueOf((byte) 1);
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
                default: {
                    throw new UnsupportedOperationException();
                }
            }
        }

        @Override
        public int getLatitude() {
            return this.latitude_;
        }

        @Override
        public int getLongitude() {
            return this.longitude_;
        }

        @Override
        public stack getStack() {
            stack current = this.stack_;
            return current == null ? stack.getDefaultInstance() : current;
        }

        @Override
        public boolean hasStack() {
            return this.stack_ != null;
        }

        public final void clearLatitude() {
            this.latitude_ = 0;
        }

        public final void clearLongitude() {
            this.longitude_ = 0;
        }

        public static location.Builder newBuilder(location prototype) {
            return (location.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static location parseDelimitedFrom(InputStream input, ExtensionRegistryLite registry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, registry);
        }

        public static location parseFrom(ByteBuffer data, ExtensionRegistryLite registry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
        }

        public static location parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static location parseFrom(ByteString data, ExtensionRegistryLite registry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
        }

        public static location parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static location parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
        }

        public static location parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static location parseFrom(InputStream input, ExtensionRegistryLite registry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
        }

        public static location parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static location parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<location, location.Builder> implements
                locationOrBuilder {

            public Info.location.Builder clearLatitude() {
                copyOnWrite();
                location.clearLatitude(this.instance);
                return this;
            }

            public Info.location.Builder clearLongitude() {
                copyOnWrite();
                location.clearLongitude(this.instance);
                return this;
            }

            public Info.location.Builder clearStack() {
                copyOnWrite();
                location.clearStack(this.instance);
                return this;
            }

            @Override
            public int getLatitude() {
                return this.instance.getLatitude();
            }

            @Override
            public int getLongitude() {
                return this.instance.getLongitude();
            }

            @Override
            public stack getStack() {
                return this.instance.getStack();
            }

            @Override
            public boolean hasStack() {
                return this.instance.hasStack();
            }

            public Info.location.Builder mergeStack(stack value) {
                copyOnWrite();
                location.mergeStack(this.instance, value);
                return this;
            }

            public Info.location.Builder setLatitude(int value) {
                copyOnWrite();
                location.setLatitude(this.instance, value);
                return this;
            }

            public Info.location.Builder setLongitude(int value) {
                copyOnWrite();
                location.setLongitude(this.instance, value);
                return this;
            }

            public Info.location.Builder setStack(stack value) {
                copyOnWrite();
                location.setStack(this.instance, value);
                return this;
            }

            public Builder() {
                super(location.defaultInstance());
            }

            public Info.location.Builder setStack(stack.Builder builder) {
                copyOnWrite();
                location.setStack(this.instance, builder.build());
                return this;
            }
        }
    }

    public static final class stack extends
            GeneratedMessageLite<stack, stack.Builder> implements
            stackOrBuilder {

        public static final int IN_STACK_FIELD_NUMBER = 1;
        private static volatile Parser<stack> PARSER;
        public static final int RSSI_FIELD_NUMBER = 4;
        public static final int STACK_ID_FIELD_NUMBER = 2;
        public static final int STACK_NEXT_BIKE_FIELD_NUMBER = 3;
        private static final stack DEFAULT_INSTANCE = new stack();
        private int inStack_;
        private int rssi_;
        private int stackId_;
        private int stackNextBike_;

        static {
            GeneratedMessageLite.registerDefaultInstance(stack.class, DEFAULT_INSTANCE);
        }

        public static void setRssi(stack target, int value) {
            target.setRssi(value);
        }

        public static stack getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static stack.Builder newBuilder() {
            return (stack.Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static stack parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static stack parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser<stack> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static stack defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static void setInStackValue(stack target, int value) {
            target.setInStackValue(value);
        }

        public static void clearRssi(stack target) {
            target.clearRssi();
        }

        public static void setInStack(stack target, in_stack value) {
            target.setInStack(value);
        }

        public static void clearInStack(stack target) {
            target.clearInStack();
        }

        public static void setStackId(stack target, int value) {
            target.setStackId(value);
        }

        public static void clearStackId(stack target) {
            target.clearStackId();
        }

        public static void setStackNextBikeValue(stack target, int value) {
            target.setStackNextBikeValue(value);
        }

        public static void setStackNextBike(stack target, in_stack value) {
            target.setStackNextBike(value);
        }

        public static void clearStackNextBike(stack target) {
            target.clearStackNextBike();
        }

        public final void clearInStack() {
            this.inStack_ = 0;
        }

        public final void clearRssi() {
            this.rssi_ = 0;
        }

        public final void clearStackId() {
            this.stackId_ = 0;
        }

        public final void clearStackNextBike() {
            this.stackNextBike_ = 0;
        }

        public final void setInStack(in_stack value) {
            this.inStack_ = value.getNumber();
        }

        public final void setInStackValue(int value) {
            this.inStack_ = value;
        }

        public final void setRssi(int value) {
            this.rssi_ = value;
        }

        public final void setStackId(int value) {
            this.stackId_ = value;
        }

        public final void setStackNextBike(in_stack value) {
            this.stackNextBike_ = value.getNumber();
        }

        public final void setStackNextBikeValue(int value) {
            this.stackNextBike_ = value;
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new stack();
                }
                case NEW_BUILDER: {
                    return new stack.Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    return GeneratedMessageLite.newMessageInfo(
                        DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\f\u0002\u000b\u0003\f\u0004\u0004", new Object[] {
                        "inStack_",
                        "stackId_",
                        "stackNextBike_",
                        "rssi_"
                    });
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<stack> _parser = PARSER;
                    if (_parser == null) {
                        synchronized (stack.class) {
                            _parser = PARSER;
                            if (_parser == null) {
                                _parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = _parser;
                            }
                        }
                    }

                    return _parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return Byte.valueOf((byte) 1);
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
                default: {
                    throw new UnsupportedOperationException();
                }
            }
        }

        @Override
        public in_stack getInStack() {
            in_stack inStack = in_stack.forNumber(this.inStack_);
            return inStack == null ? in_stack.UNRECOGNIZED : inStack;
        }

        @Override
        public int getInStackValue() {
            return this.inStack_;
        }

        @Override
        public int getRssi() {
            return this.rssi_;
        }

        @Override
        public int getStackId() {
            return this.stackId_;
        }

        @Override
        public in_stack getStackNextBike() {
            in_stack stackNextBike = in_stack.forNumber(this.stackNextBike_);
            return stackNextBike == null ? in_stack.UNRECOGNIZED : stackNextBike;
        }

        @Override
        public int getStackNextBikeValue() {
            return this.stackNextBike_;
        }

        public static stack.Builder newBuilder(stack prototype) {
            return (stack.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static stack parseDelimitedFrom(InputStream input, ExtensionRegistryLite registry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, registry);
        }

        public static stack parseFrom(ByteBuffer data, ExtensionRegistryLite registry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
        }

        public static stack parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static stack parseFrom(ByteString data, ExtensionRegistryLite registry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
        }

        public static stack parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static stack parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
        }

        public static stack parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static stack parseFrom(InputStream input, ExtensionRegistryLite registry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
        }

        public static stack parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static stack parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<stack, stack.Builder> implements
                stackOrBuilder {

            public Info.stack.Builder clearInStack() {
                copyOnWrite();
                stack.clearInStack(this.instance);
                return this;
            }

            public Info.stack.Builder clearRssi() {
                copyOnWrite();
                stack.clearRssi(this.instance);
                return this;
            }

            public Info.stack.Builder clearStackId() {
                copyOnWrite();
                stack.clearStackId(this.instance);
                return this;
            }

            public Info.stack.Builder clearStackNextBike() {
                copyOnWrite();
                stack.clearStackNextBike(this.instance);
                return this;
            }

            @Override
            public in_stack getInStack() {
                return this.instance.getInStack();
            }

            @Override
            public int getInStackValue() {
                return this.instance.getInStackValue();
            }

            @Override
            public int getRssi() {
                return this.instance.getRssi();
            }

            @Override
            public int getStackId() {
                return this.instance.getStackId();
            }

            @Override
            public in_stack getStackNextBike() {
                return this.instance.getStackNextBike();
            }

            @Override
            public int getStackNextBikeValue() {
                return this.instance.getStackNextBikeValue();
            }

            public Info.stack.Builder setInStack(in_stack value) {
                copyOnWrite();
                stack.setInStack(this.instance, value);
                return this;
            }

            public Info.stack.Builder setInStackValue(int value) {
                copyOnWrite();
                stack.setInStackValue(this.instance, value);
                return this;
            }

            public Info.stack.Builder setRssi(int value) {
                copyOnWrite();
                stack.setRssi(this.instance, value);
                return this;
            }

            public Info.stack.Builder setStackId(int value) {
                copyOnWrite();
                stack.setStackId(this.instance, value);
                return this;
            }

            public Info.stack.Builder setStackNextBike(in_stack value) {
                copyOnWrite();
                stack.setStackNextBike(this.instance, value);
                return this;
            }

            public Info.stack.Builder setStackNextBikeValue(int value) {
                copyOnWrite();
                stack.setStackNextBikeValue(this.instance, value);
                return this;
            }

            public Builder() {
                super(stack.defaultInstance());
            }
        }
    }
}

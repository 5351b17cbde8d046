package device.ctrl;

public final class Ctrl {

    public static void registerAllExtensions(
        com.google.protobuf.ExtensionRegistryLite registry) {}

    public enum priority implements com.google.protobuf.Internal.EnumLite {
        UNKNOWN_PRIO(0),
        VERY_HIGH(1),
        HIGH(5),
        MIDDLE(10),
        LOW(15),
        VERY_LOW(20),
        UNRECOGNIZED(-1);

        public static final int UNKNOWN_PRIO_VALUE = 0;
        public static final int VERY_HIGH_VALUE = 1;
        public static final int HIGH_VALUE = 5;
        public static final int MIDDLE_VALUE = 10;
        public static final int LOW_VALUE = 15;
        public static final int VERY_LOW_VALUE = 20;

        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }
            return value;
        }

        @Deprecated
        public static priority valueOf(int value) {
            return forNumber(value);
        }

        public static priority forNumber(int value) {
            switch (value) {
                case 0: return UNKNOWN_PRIO;
                case 1: return VERY_HIGH;
                case 5: return HIGH;
                case 10: return MIDDLE;
                case 15: return LOW;
                case 20: return VERY_LOW;
                default: return null;
            }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<priority> internalGetValueMap() {
            return internalValueMap;
        }

        public static final com.google.protobuf.Internal.EnumLiteMap<priority> internalValueMap = new com.google.protobuf.Internal.EnumLiteMap<priority>() {
            public priority findValueByNumber(int number) {
                return priority.forNumber(number);
            }
        };

        public static com.google.protobuf.Internal.EnumVerifier internalGetVerifier() {
            return priorityVerifier.INSTANCE;
        }

        public static final class priorityVerifier implements com.google.protobuf.Internal.EnumVerifier {
            public static final com.google.protobuf.Internal.EnumVerifier INSTANCE = new priorityVerifier();
            public boolean isInRange(int number) {
                return priority.forNumber(number) != null;
            }
        }

        public final int value;

        priority(int value) {
            this.value = value;
        }
    }

    public enum channel implements com.google.protobuf.Internal.EnumLite {
        UNKNOWN_CHAN(0),
        CTRL(1),
        SETTINGS(2),
        LOGS(3),
        UPDATE(4),
        GPS(5),
        INFO(6),
        RAW_DATA(7),
        DEBUG(8),
        UNRECOGNIZED(-1);

        public static final int UNKNOWN_CHAN_VALUE = 0;
        public static final int CTRL_VALUE = 1;
        public static final int SETTINGS_VALUE = 2;
        public static final int LOGS_VALUE = 3;
        public static final int UPDATE_VALUE = 4;
        public static final int GPS_VALUE = 5;
        public static final int INFO_VALUE = 6;
        public static final int RAW_DATA_VALUE = 7;
        public static final int DEBUG_VALUE = 8;

        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }
            return value;
        }

        @Deprecated
        public static channel valueOf(int value) {
            return forNumber(value);
        }

        public static channel forNumber(int value) {
            switch (value) {
                case 0: return UNKNOWN_CHAN;
                case 1: return CTRL;
                case 2: return SETTINGS;
                case 3: return LOGS;
                case 4: return UPDATE;
                case 5: return GPS;
                case 6: return INFO;
                case 7: return RAW_DATA;
                case 8: return DEBUG;
                default: return null;
            }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<channel> internalGetValueMap() {
            return internalValueMap;
        }

        public static final com.google.protobuf.Internal.EnumLiteMap<channel> internalValueMap = new com.google.protobuf.Internal.EnumLiteMap<channel>() {
            public channel findValueByNumber(int number) {
                return channel.forNumber(number);
            }
        };

        public static com.google.protobuf.Internal.EnumVerifier internalGetVerifier() {
            return channelVerifier.INSTANCE;
        }

        public static final class channelVerifier implements com.google.protobuf.Internal.EnumVerifier {
            public static final com.google.protobuf.Internal.EnumVerifier INSTANCE = new channelVerifier();
            public boolean isInRange(int number) {
                return channel.forNumber(number) != null;
            }
        }

        public final int value;

        channel(int value) {
            this.value = value;
        }
    }

    public enum operation implements com.google.protobuf.Internal.EnumLite {
        UNKNOWN_OP(0),
        OPEN(1),
        CLOSE(2),
        PRIORITY_SET(3),
        UNRECOGNIZED(-1);

        public static final int UNKNOWN_OP_VALUE = 0;
        public static final int OPEN_VALUE = 1;
        public static final int CLOSE_VALUE = 2;
        public static final int PRIORITY_SET_VALUE = 3;

        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }
            return value;
        }

        @Deprecated
        public static operation valueOf(int value) {
            return forNumber(value);
        }

        public static operation forNumber(int value) {
            switch (value) {
                case 0: return UNKNOWN_OP;
                case 1: return OPEN;
                case 2: return CLOSE;
                case 3: return PRIORITY_SET;
                default: return null;
            }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<operation> internalGetValueMap() {
            return internalValueMap;
        }

        public static final com.google.protobuf.Internal.EnumLiteMap<operation> internalValueMap = new com.google.protobuf.Internal.EnumLiteMap<operation>() {
            public operation findValueByNumber(int number) {
                return operation.forNumber(number);
            }
        };

        public static com.google.protobuf.Internal.EnumVerifier internalGetVerifier() {
            return operationVerifier.INSTANCE;
        }

        public static final class operationVerifier implements com.google.protobuf.Internal.EnumVerifier {
            public static final com.google.protobuf.Internal.EnumVerifier INSTANCE = new operationVerifier();
            public boolean isInRange(int number) {
                return operation.forNumber(number) != null;
            }
        }

        public final int value;

        operation(int value) {
            this.value = value;
        }
    }

    public enum op_error implements com.google.protobuf.Internal.EnumLite {
        OP_NO_ERROR(0),
        OP_UNKNOWN_ERROR(1),
        OP_UNKNOWN_CHAN(2),
        UNRECOGNIZED(-1);

        public static final int OP_NO_ERROR_VALUE = 0;
        public static final int OP_UNKNOWN_ERROR_VALUE = 1;
        public static final int OP_UNKNOWN_CHAN_VALUE = 2;

        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }
            return value;
        }

        @Deprecated
        public static op_error valueOf(int value) {
            return forNumber(value);
        }

        public static op_error forNumber(int value) {
            switch (value) {
                case 0: return OP_NO_ERROR;
                case 1: return OP_UNKNOWN_ERROR;
                case 2: return OP_UNKNOWN_CHAN;
                default: return null;
            }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<op_error> internalGetValueMap() {
            return internalValueMap;
        }

        public static final com.google.protobuf.Internal.EnumLiteMap<op_error> internalValueMap = new com.google.protobuf.Internal.EnumLiteMap<op_error>() {
            public op_error findValueByNumber(int number) {
                return op_error.forNumber(number);
            }
        };

        public static com.google.protobuf.Internal.EnumVerifier internalGetVerifier() {
            return op_errorVerifier.INSTANCE;
        }

        public static final class op_errorVerifier implements com.google.protobuf.Internal.EnumVerifier {
            public static final com.google.protobuf.Internal.EnumVerifier INSTANCE = new op_errorVerifier();
            public boolean isInRange(int number) {
                return op_error.forNumber(number) != null;
            }
        }

        public final int value;

        op_error(int value) {
            this.value = value;
        }
    }

    public enum project_type implements com.google.protobuf.Internal.EnumLite {
        PROJECT_UNKNOWN(0),
        PROJECT_MAIN01(1),
        PROJECT_CONTROLLER01(2),
        PROJECT_MAIN02(3),
        PROJECT_CONTROLLER02(4),
        PROJECT_ZOOVBOX01(5),
        PROJECT_MAINBOX01(6),
        PROJECT_FLEX(7),
        PROJECT_CONTROLLER03(8),
        UNRECOGNIZED(-1);

        public static final int PROJECT_UNKNOWN_VALUE = 0;
        public static final int PROJECT_MAIN01_VALUE = 1;
        public static final int PROJECT_CONTROLLER01_VALUE = 2;
        public static final int PROJECT_MAIN02_VALUE = 3;
        public static final int PROJECT_CONTROLLER02_VALUE = 4;
        public static final int PROJECT_ZOOVBOX01_VALUE = 5;
        public static final int PROJECT_MAINBOX01_VALUE = 6;
        public static final int PROJECT_FLEX_VALUE = 7;
        public static final int PROJECT_CONTROLLER03_VALUE = 8;

        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }
            return value;
        }

        @Deprecated
        public static project_type valueOf(int value) {
            return forNumber(value);
        }

        public static project_type forNumber(int value) {
            switch (value) {
                case 0: return PROJECT_UNKNOWN;
                case 1: return PROJECT_MAIN01;
                case 2: return PROJECT_CONTROLLER01;
                case 3: return PROJECT_MAIN02;
                case 4: return PROJECT_CONTROLLER02;
                case 5: return PROJECT_ZOOVBOX01;
                case 6: return PROJECT_MAINBOX01;
                case 7: return PROJECT_FLEX;
                case 8: return PROJECT_CONTROLLER03;
                default: return null;
            }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<project_type> internalGetValueMap() {
            return internalValueMap;
        }

        public static final com.google.protobuf.Internal.EnumLiteMap<project_type> internalValueMap = new com.google.protobuf.Internal.EnumLiteMap<project_type>() {
            public project_type findValueByNumber(int number) {
                return project_type.forNumber(number);
            }
        };

        public static com.google.protobuf.Internal.EnumVerifier internalGetVerifier() {
            return project_typeVerifier.INSTANCE;
        }

        public static final class project_typeVerifier implements com.google.protobuf.Internal.EnumVerifier {
            public static final com.google.protobuf.Internal.EnumVerifier INSTANCE = new project_typeVerifier();
            public boolean isInRange(int number) {
                return project_type.forNumber(number) != null;
            }
        }

        public final int value;

        project_type(int value) {
            this.value = value;
        }
    }

    public enum board_type implements com.google.protobuf.Internal.EnumLite {
        UNKNOWN_BOARD(0),
        CPU(1),
        COMM(2),
        BRIDGE(3),
        BRIDGE_TOP(4),
        POWER(5),
        ZOOVBOX_MAIN(6),
        ZOOVBOX_TOUCH(7),
        EDOCK_MAIN(8),
        EDOCK_DETECT(9),
        FLEX_COM(10),
        UNRECOGNIZED(-1);

        public static final int UNKNOWN_BOARD_VALUE = 0;
        public static final int CPU_VALUE = 1;
        public static final int COMM_VALUE = 2;
        public static final int BRIDGE_VALUE = 3;
        public static final int BRIDGE_TOP_VALUE = 4;
        public static final int POWER_VALUE = 5;
        public static final int ZOOVBOX_MAIN_VALUE = 6;
        public static final int ZOOVBOX_TOUCH_VALUE = 7;
        public static final int EDOCK_MAIN_VALUE = 8;
        public static final int EDOCK_DETECT_VALUE = 9;
        public static final int FLEX_COM_VALUE = 10;

        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }
            return value;
        }

        @Deprecated
        public static board_type valueOf(int value) {
            return forNumber(value);
        }

        public static board_type forNumber(int value) {
            switch (value) {
                case 0: return UNKNOWN_BOARD;
                case 1: return CPU;
                case 2: return COMM;
                case 3: return BRIDGE;
                case 4: return BRIDGE_TOP;
                case 5: return POWER;
                case 6: return ZOOVBOX_MAIN;
                case 7: return ZOOVBOX_TOUCH;
                case 8: return EDOCK_MAIN;
                case 9: return EDOCK_DETECT;
                case 10: return FLEX_COM;
                default: return null;
            }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<board_type> internalGetValueMap() {
            return internalValueMap;
        }

        public static final com.google.protobuf.Internal.EnumLiteMap<board_type> internalValueMap = new com.google.protobuf.Internal.EnumLiteMap<board_type>() {
            public board_type findValueByNumber(int number) {
                return board_type.forNumber(number);
            }
        };

        public static com.google.protobuf.Internal.EnumVerifier internalGetVerifier() {
            return board_typeVerifier.INSTANCE;
        }

        public static final class board_typeVerifier implements com.google.protobuf.Internal.EnumVerifier {
            public static final com.google.protobuf.Internal.EnumVerifier INSTANCE = new board_typeVerifier();
            public boolean isInRange(int number) {
                return board_type.forNumber(number) != null;
            }
        }

        public final int value;

        board_type(int value) {
            this.value = value;
        }
    }

    public enum product implements com.google.protobuf.Internal.EnumLite {
        PRODUCT_UNKNOWN(0),
        PRODUCT_ZOOV01(1),
        PRODUCT_ZOOV02(2),
        PRODUCT_EDOCK01(3),
        PRODUCT_ZOOV03(4),
        PRODUCT_FLEX(5),
        PRODUCT_PROTO(6),
        UNRECOGNIZED(-1);

        public static final int PRODUCT_UNKNOWN_VALUE = 0;
        public static final int PRODUCT_ZOOV01_VALUE = 1;
        public static final int PRODUCT_ZOOV02_VALUE = 2;
        public static final int PRODUCT_EDOCK01_VALUE = 3;
        public static final int PRODUCT_ZOOV03_VALUE = 4;
        public static final int PRODUCT_FLEX_VALUE = 5;
        public static final int PRODUCT_PROTO_VALUE = 6;

        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }
            return value;
        }

        @Deprecated
        public static product valueOf(int value) {
            return forNumber(value);
        }

        public static product forNumber(int value) {
            switch (value) {
                case 0: return PRODUCT_UNKNOWN;
                case 1: return PRODUCT_ZOOV01;
                case 2: return PRODUCT_ZOOV02;
                case 3: return PRODUCT_EDOCK01;
                case 4: return PRODUCT_ZOOV03;
                case 5: return PRODUCT_FLEX;
                case 6: return PRODUCT_PROTO;
                default: return null;
            }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<product> internalGetValueMap() {
            return internalValueMap;
        }

        public static final com.google.protobuf.Internal.EnumLiteMap<product> internalValueMap = new com.google.protobuf.Internal.EnumLiteMap<product>() {
            public product findValueByNumber(int number) {
                return product.forNumber(number);
            }
        };

        public static com.google.protobuf.Internal.EnumVerifier internalGetVerifier() {
            return productVerifier.INSTANCE;
        }

        public static final class productVerifier implements com.google.protobuf.Internal.EnumVerifier {
            public static final com.google.protobuf.Internal.EnumVerifier INSTANCE = new productVerifier();
            public boolean isInRange(int number) {
                return product.forNumber(number) != null;
            }
        }

        public final int value;

        product(int value) {
            this.value = value;
        }
    }

    public enum os implements com.google.protobuf.Internal.EnumLite {
        UNKNOWN(0),
        IOS(1),
        ANDROID(2),
        LINUX(3),
        UNRECOGNIZED(-1);

        public static final int UNKNOWN_VALUE = 0;
        public static final int IOS_VALUE = 1;
        public static final int ANDROID_VALUE = 2;
        public static final int LINUX_VALUE = 3;

        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }
            return value;
        }

        @Deprecated
        public static os valueOf(int value) {
            return forNumber(value);
        }

        public static os forNumber(int value) {
            switch (value) {
                case 0: return UNKNOWN;
                case 1: return IOS;
                case 2: return ANDROID;
                case 3: return LINUX;
                default: return null;
            }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<os> internalGetValueMap() {
            return internalValueMap;
        }

        public static final com.google.protobuf.Internal.EnumLiteMap<os> internalValueMap = new com.google.protobuf.Internal.EnumLiteMap<os>() {
            public os findValueByNumber(int number) {
                return os.forNumber(number);
            }
        };

        public static com.google.protobuf.Internal.EnumVerifier internalGetVerifier() {
            return osVerifier.INSTANCE;
        }

        public static final class osVerifier implements com.google.protobuf.Internal.EnumVerifier {
            public static final com.google.protobuf.Internal.EnumVerifier INSTANCE = new osVerifier();
            public boolean isInRange(int number) {
                return os.forNumber(number) != null;
            }
        }

        public final int value;

        os(int value) {
            this.value = value;
        }
    }

    public enum authorize_error implements com.google.protobuf.Internal.EnumLite {
        UNKNOWN_ERROR(0),
        SUCCESS(1),
        WRONG_HASH(2),
        UNRECOGNIZED(-1);

        public static final int UNKNOWN_ERROR_VALUE = 0;
        public static final int SUCCESS_VALUE = 1;
        public static final int WRONG_HASH_VALUE = 2;

        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }
            return value;
        }

        @Deprecated
        public static authorize_error valueOf(int value) {
            return forNumber(value);
        }

        public static authorize_error forNumber(int value) {
            switch (value) {
                case 0: return UNKNOWN_ERROR;
                case 1: return SUCCESS;
                case 2: return WRONG_HASH;
                default: return null;
            }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<authorize_error> internalGetValueMap() {
            return internalValueMap;
        }

        public static final com.google.protobuf.Internal.EnumLiteMap<authorize_error> internalValueMap = new com.google.protobuf.Internal.EnumLiteMap<authorize_error>() {
            public authorize_error findValueByNumber(int number) {
                return authorize_error.forNumber(number);
            }
        };

        public static com.google.protobuf.Internal.EnumVerifier internalGetVerifier() {
            return authorize_errorVerifier.INSTANCE;
        }

        public static final class authorize_errorVerifier implements com.google.protobuf.Internal.EnumVerifier {
            public static final com.google.protobuf.Internal.EnumVerifier INSTANCE = new authorize_errorVerifier();
            public boolean isInRange(int number) {
                return authorize_error.forNumber(number) != null;
            }
        }

        public final int value;

        authorize_error(int value) {
            this.value = value;
        }
    }

    public interface ctrl_messageOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
        // @@protoc_insertion_point(interface_extends:ctrl_message)

        public abstract sync getSync();
        public abstract boolean hasSync();

        public abstract info getInfo();
        public abstract boolean hasInfo();

        public abstract handshake getHandshake();
        public abstract boolean hasHandshake();

        public abstract channel_op getChannelOp();
        public abstract boolean hasChannelOp();

        public abstract authorize getAuthorize();
        public abstract boolean hasAuthorize();

        public abstract ctrl_message.MsgCase getMsgCase();
    }

    public static  final class ctrl_message extends
            com.google.protobuf.GeneratedMessageLite<
                    ctrl_message, ctrl_message.Builder>
            implements ctrl_messageOrBuilder {
        public ctrl_message() {
        }
        private int msgCase_ = 0;
        private Object msg_;
        public enum MsgCase {
            SYNC(1),
            INFO(2),
            HANDSHAKE(3),
            CHANNEL_OP(4),
            AUTHORIZE(5),
            MSG_NOT_SET(0);
            public final int value;
            private MsgCase(int value) {
                this.value = value;
            }

            @Deprecated
            public static MsgCase valueOf(int value) {
                return forNumber(value);
            }

            public static MsgCase forNumber(int value) {
                switch (value) {
                    case 1: return SYNC;
                    case 2: return INFO;
                    case 3: return HANDSHAKE;
                    case 4: return CHANNEL_OP;
                    case 5: return AUTHORIZE;
                    case 0: return MSG_NOT_SET;
                    default: return null;
                }
            }
            public int getNumber() {
                return this.value;
            }
        };

        public MsgCase
        getMsgCase() {
            return MsgCase.forNumber(
                    msgCase_);
        }

        public final void clearMsg() {
            msgCase_ = 0;
            msg_ = null;
        }

        public static final int SYNC_FIELD_NUMBER = 1;
        public boolean hasSync() {
            return msgCase_ == 1;
        }
        public sync getSync() {
            if (msgCase_ == 1) {
                return (sync) msg_;
            }
            return sync.getDefaultInstance();
        }
        public final void setSync(sync value) {
            value.getClass();
            msg_ = value;
            msgCase_ = 1;
        }

        @SuppressWarnings("unused")
        public final void clearSync() {
            if (msgCase_ == 1) {
                msgCase_ = 0;
                msg_ = null;
            }
        }

        public final void mergeSync(sync value) {
            value.getClass();
            if (msgCase_ == 1 &&
                    msg_ != sync.getDefaultInstance()) {
                msg_ = sync.newBuilder((sync) msg_)
                        .mergeFrom(value).buildPartial();
            } else {
                msg_ = value;
            }
            msgCase_ = 1;
        }

        public static final int INFO_FIELD_NUMBER = 2;
        public boolean hasInfo() {
            return msgCase_ == 2;
        }
        public info getInfo() {
            if (msgCase_ == 2) {
                return (info) msg_;
            }
            return info.getDefaultInstance();
        }

        public final void setInfo(info value) {
            value.getClass();
            msg_ = value;
            msgCase_ = 2;
        }

        @SuppressWarnings("unused")
        public final void clearInfo() {
            if (msgCase_ == 2) {
                msgCase_ = 0;
                msg_ = null;
            }
        }

        public final void mergeInfo(info value) {
            value.getClass();
            if (msgCase_ == 2 &&
                    msg_ != info.getDefaultInstance()) {
                msg_ = info.newBuilder((info) msg_)
                        .mergeFrom(value).buildPartial();
            } else {
                msg_ = value;
            }
            msgCase_ = 2;
        }

        public static final int HANDSHAKE_FIELD_NUMBER = 3;
        public boolean hasHandshake() {
            return msgCase_ == 3;
        }
        public handshake getHandshake() {
            if (msgCase_ == 3) {
                return (handshake) msg_;
            }
            return handshake.getDefaultInstance();
        }
        public final void setHandshake(handshake value) {
            value.getClass();
            msg_ = value;
            msgCase_ = 3;
        }

        @SuppressWarnings("unused")
        public final void clearHandshake() {
            if (msgCase_ == 3) {
                msgCase_ = 0;
                msg_ = null;
            }
        }

        public final void mergeHandshake(handshake value) {
            value.getClass();
            if (msgCase_ == 3 &&
                    msg_ != handshake.getDefaultInstance()) {
                msg_ = handshake.newBuilder((handshake) msg_)
                        .mergeFrom(value).buildPartial();
            } else {
                msg_ = value;
            }
            msgCase_ = 3;
        }

        public static final int CHANNEL_OP_FIELD_NUMBER = 4;
        public boolean hasChannelOp() {
            return msgCase_ == 4;
        }
        public channel_op getChannelOp() {
            if (msgCase_ == 4) {
                return (channel_op) msg_;
            }
            return channel_op.getDefaultInstance();
        }
        public final void setChannelOp(channel_op value) {
            value.getClass();
            msg_ = value;
            msgCase_ = 4;
        }

        @SuppressWarnings("unused")
        public final void clearChannelOp() {
            if (msgCase_ == 4) {
                msgCase_ = 0;
                msg_ = null;
            }
        }

        public final void mergeChannelOp(channel_op value) {
            value.getClass();
            if (msgCase_ == 4 &&
                    msg_ != channel_op.getDefaultInstance()) {
                msg_ = channel_op.newBuilder((channel_op) msg_)
                        .mergeFrom(value).buildPartial();
            } else {
                msg_ = value;
            }
            msgCase_ = 4;
        }

        public static final int AUTHORIZE_FIELD_NUMBER = 5;
        public boolean hasAuthorize() {
            return msgCase_ == 5;
        }
        public authorize getAuthorize() {
            if (msgCase_ == 5) {
                return (authorize) msg_;
            }
            return authorize.getDefaultInstance();
        }
        public final void setAuthorize(authorize value) {
            value.getClass();
            msg_ = value;
            msgCase_ = 5;
        }

        @SuppressWarnings("unused")
        public final void clearAuthorize() {
            if (msgCase_ == 5) {
                msgCase_ = 0;
                msg_ = null;
            }
        }

        public final void mergeAuthorize(authorize value) {
            value.getClass();
            if (msgCase_ == 5 &&
                    msg_ != authorize.getDefaultInstance()) {
                msg_ = authorize.newBuilder((authorize) msg_)
                        .mergeFrom(value).buildPartial();
            } else {
                msg_ = value;
            }
            msgCase_ = 5;
        }

        public static ctrl_message parseFrom(
                java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static ctrl_message parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static ctrl_message parseFrom(com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static ctrl_message parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static ctrl_message parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static ctrl_message parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static ctrl_message parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static ctrl_message parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static ctrl_message parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static ctrl_message parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static ctrl_message parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static ctrl_message parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(ctrl_message prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * @lite Protobuf type {@code ctrl_message}
         */
        public  static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        ctrl_message, Builder>
                implements ctrl_messageOrBuilder {
            public Builder() {
                super(DEFAULT_INSTANCE);
            }


            public Builder clearMsg() {
                copyOnWrite();
                instance.clearMsg();
                return this;
            }

            @SuppressWarnings("unused")
            public Builder clearSync() {
                copyOnWrite();
                instance.clearSync();
                return this;
            }

            public Builder clearInfo() {
                copyOnWrite();
                instance.clearInfo();
                return this;
            }

            @SuppressWarnings("unused")
            public Builder clearHandshake() {
                copyOnWrite();
                instance.clearHandshake();
                return this;
            }

            public Builder clearChannelOp() {
                copyOnWrite();
                instance.clearChannelOp();
                return this;
            }

            public Builder clearAuthorize() {
                copyOnWrite();
                instance.clearAuthorize();
                return this;
            }


            public MsgCase
            getMsgCase() {
                return instance.getMsgCase();
            }

            public boolean hasSync() {
                return instance.hasSync();
            }
            public sync getSync() {
                return instance.getSync();
            }
            public Builder setSync(sync value) {
                copyOnWrite();
                instance.setSync(value);
                return this;
            }
            public Builder setSync(
                    sync.Builder builderForValue) {
                copyOnWrite();
                instance.setSync(builderForValue.build());
                return this;
            }
            @SuppressWarnings("unused")
            public Builder mergeSync(sync value) {
                copyOnWrite();
                instance.mergeSync(value);
                return this;
            }


            public boolean hasInfo() {
                return instance.hasInfo();
            }
            public info getInfo() {
                return instance.getInfo();
            }
            public Builder setInfo(info value) {
                copyOnWrite();
                instance.setInfo(value);
                return this;
            }
            public Builder setInfo(
                    info.Builder builderForValue) {
                copyOnWrite();
                instance.setInfo(builderForValue.build());
                return this;
            }
            public Builder mergeInfo(info value) {
                copyOnWrite();
                instance.mergeInfo(value);
                return this;
            }


            public boolean hasHandshake() {
                return instance.hasHandshake();
            }
            public handshake getHandshake() {
                return instance.getHandshake();
            }
            public Builder setHandshake(handshake value) {
                copyOnWrite();
                instance.setHandshake(value);
                return this;
            }
            public Builder setHandshake(
                    handshake.Builder builderForValue) {
                copyOnWrite();
                instance.setHandshake(builderForValue.build());
                return this;
            }
            @SuppressWarnings("unused")
            public Builder mergeHandshake(handshake value) {
                copyOnWrite();
                instance.mergeHandshake(value);
                return this;
            }


            public boolean hasChannelOp() {
                return instance.hasChannelOp();
            }
            public channel_op getChannelOp() {
                return instance.getChannelOp();
            }
            public Builder setChannelOp(channel_op value) {
                copyOnWrite();
                instance.setChannelOp(value);
                return this;
            }
            public Builder setChannelOp(
                    channel_op.Builder builderForValue) {
                copyOnWrite();
                instance.setChannelOp(builderForValue.build());
                return this;
            }
            public Builder mergeChannelOp(channel_op value) {
                copyOnWrite();
                instance.mergeChannelOp(value);
                return this;
            }


            public boolean hasAuthorize() {
                return instance.hasAuthorize();
            }
            public authorize getAuthorize() {
                return instance.getAuthorize();
            }
            public Builder setAuthorize(authorize value) {
                copyOnWrite();
                instance.setAuthorize(value);
                return this;
            }
            public Builder setAuthorize(
                    authorize.Builder builderForValue) {
                copyOnWrite();
                instance.setAuthorize(builderForValue.build());
                return this;
            }
            public Builder mergeAuthorize(authorize value) {
                copyOnWrite();
                instance.mergeAuthorize(value);
                return this;
            }

            // @@protoc_insertion_point(builder_scope:ctrl_message)
        }
        @SuppressWarnings("unchecked")
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ctrl_message();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "msg_",
                            "msgCase_",
                            sync.class,
                            info.class,
                            handshake.class,
                            channel_op.class,
                            authorize.class,
                    };
                    String info =
                            "\u0000\u0005\u0001\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001<\u0000\u0002<\u0000" +
                                    "\u0003<\u0000\u0004<\u0000\u0005<\u0000";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<ctrl_message> parser = PARSER;
                    if (parser == null) {
                        synchronized (ctrl_message.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<ctrl_message>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }

// @@protoc_insertion_point(class_scope:ctrl_message)
        private static final ctrl_message DEFAULT_INSTANCE;
        static {
            ctrl_message defaultInstance = new ctrl_message();
            DEFAULT_INSTANCE = defaultInstance;
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                    ctrl_message.class, defaultInstance);
        }

        public static ctrl_message getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<ctrl_message> PARSER;

        public static com.google.protobuf.Parser<ctrl_message> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface syncOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
        // @@protoc_insertion_point(interface_extends:sync)

        public abstract int getValue();
    }

    public static  final class sync extends
            com.google.protobuf.GeneratedMessageLite<
                    sync, sync.Builder>
            implements syncOrBuilder {
        public sync() {
        }
        public static final int VALUE_FIELD_NUMBER = 1;
        private int value_ ;

        public int getValue() {
            return value_;
        }
        public final void setValue(int value) {

            value_ = value;
        }
        public final void clearValue() {

            value_ = 0;
        }


        public static sync parseFrom(
                java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static sync parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static sync parseFrom(com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static sync parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static sync parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static sync parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static sync parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static sync parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static sync parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static sync parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static sync parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static sync parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(sync prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * @lite Protobuf type {@code sync}
         */
        public  static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        sync, Builder>
                implements syncOrBuilder {
            public Builder() {
                super(DEFAULT_INSTANCE);
            }


            public int getValue() {
                return instance.getValue();
            }
            public Builder setValue(int value) {
                copyOnWrite();
                instance.setValue(value);
                return this;
            }
            public Builder clearValue() {
                copyOnWrite();
                instance.clearValue();
                return this;
            }

            // @@protoc_insertion_point(builder_scope:sync)
        }
        @SuppressWarnings("unchecked")
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new sync();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "value_",
                    };
                    String info =
                            "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u000b";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<sync> parser = PARSER;
                    if (parser == null) {
                        synchronized (sync.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<sync>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }

// @@protoc_insertion_point(class_scope:sync)
        private static final sync DEFAULT_INSTANCE;
        static {
            sync defaultInstance = new sync();
            DEFAULT_INSTANCE = defaultInstance;
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                    sync.class, defaultInstance);
        }

        public static sync getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<sync> PARSER;

        public static com.google.protobuf.Parser<sync> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface infoOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
        // @@protoc_insertion_point(interface_extends:info)

        public abstract int getSerialNumber();

        public abstract int getVersionMajor();

        public abstract int getVersionMinor();

        public abstract int getVersionBugfix();

        public abstract int getOsValue();
        public abstract os getOs();

        public abstract java.util.List<project>
        getProjectList();
        public abstract project getProject(int index);
        public abstract int getProjectCount();

        public abstract int getProductValue();
        public abstract product getProduct();

        public abstract boolean hasHl78Info();
        public abstract hl78_info getHl78Info();

        public abstract boolean hasPcInfo();
        public abstract product_config_info getPcInfo();
    }

    public static  final class info extends
            com.google.protobuf.GeneratedMessageLite<
                    info, info.Builder>
            implements infoOrBuilder {
        public info() {
            project_ = emptyProtobufList();
        }
        public static final int SERIAL_NUMBER_FIELD_NUMBER = 1;
        private int serialNumber_ ;
        public int getSerialNumber() {
            return serialNumber_;
        }
        public final void setSerialNumber(int value) {

            serialNumber_ = value;
        }
        public final void clearSerialNumber() {

            serialNumber_ = 0;
        }

        public static final int VERSION_MAJOR_FIELD_NUMBER = 2;
        private int versionMajor_ ;
        public int getVersionMajor() {
            return versionMajor_;
        }
        public final void setVersionMajor(int value) {

            versionMajor_ = value;
        }
        public final void clearVersionMajor() {

            versionMajor_ = 0;
        }

        public static final int VERSION_MINOR_FIELD_NUMBER = 3;
        private int versionMinor_ ;
        public int getVersionMinor() {
            return versionMinor_;
        }
        public final void setVersionMinor(int value) {

            versionMinor_ = value;
        }
        public final void clearVersionMinor() {

            versionMinor_ = 0;
        }

        public static final int VERSION_BUGFIX_FIELD_NUMBER = 4;
        private int versionBugfix_ ;
        public int getVersionBugfix() {
            return versionBugfix_;
        }
        public final void setVersionBugfix(int value) {

            versionBugfix_ = value;
        }
        public final void clearVersionBugfix() {

            versionBugfix_ = 0;
        }

        public static final int OS_FIELD_NUMBER = 5;
        private int os_ ;
        public int getOsValue() {
            return os_;
        }
        public os getOs() {
            os result = os.forNumber(os_);
            return result == null ? os.UNRECOGNIZED : result;
        }
        @SuppressWarnings("unused")
        public final void setOsValue(int value) {
            os_ = value;
        }
        public final void setOs(os value) {
            os_ = value.getNumber();

        }
        public final void clearOs() {

            os_ = 0;
        }

        public static final int PROJECT_FIELD_NUMBER = 6;
        private com.google.protobuf.Internal.ProtobufList<project> project_;
        public java.util.List<project> getProjectList() {
            return project_;
        }
        public java.util.List<? extends projectOrBuilder>
        getProjectOrBuilderList() {
            return project_;
        }
        public int getProjectCount() {
            return project_.size();
        }
        public project getProject(int index) {
            return project_.get(index);
        }
        public projectOrBuilder getProjectOrBuilder(
                int index) {
            return project_.get(index);
        }
        public final void ensureProjectIsMutable() {
            com.google.protobuf.Internal.ProtobufList<project> tmp = project_;
            if (!tmp.isModifiable()) {
                project_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        public final void setProject(
                int index, project value) {
            value.getClass();
            ensureProjectIsMutable();
            project_.set(index, value);
        }
        @SuppressWarnings("unused")
        public final void addProject(project value) {
            value.getClass();
            ensureProjectIsMutable();
            project_.add(value);
        }
        @SuppressWarnings("unused")
        public final void addProject(
                int index, project value) {
            value.getClass();
            ensureProjectIsMutable();
            project_.add(index, value);
        }
        public final void addAllProject(
                Iterable<? extends project> values) {
            ensureProjectIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(
                    values, project_);
        }
        public final void clearProject() {
            project_ = emptyProtobufList();
        }
        public final void removeProject(int index) {
            ensureProjectIsMutable();
            project_.remove(index);
        }

        public static final int PRODUCT_FIELD_NUMBER = 7;
        private int product_ ;
        public int getProductValue() {
            return product_;
        }
        public product getProduct() {
            product result = product.forNumber(product_);
            return result == null ? product.UNRECOGNIZED : result;
        }
        @SuppressWarnings("unused")
        public final void setProductValue(int value) {
            product_ = value;
        }
        public final void setProduct(product value) {
            product_ = value.getNumber();

        }
        public final void clearProduct() {

            product_ = 0;
        }

        public static final int HL78_INFO_FIELD_NUMBER = 8;
        private hl78_info hl78Info_;
        public boolean hasHl78Info() {
            return hl78Info_ != null;
        }
        public hl78_info getHl78Info() {
            return hl78Info_ == null ? hl78_info.getDefaultInstance() : hl78Info_;
        }
        public final void setHl78Info(hl78_info value) {
            value.getClass();
            hl78Info_ = value;
        }
        @SuppressWarnings("unused")
        public final void clearHl78Info() {
            hl78Info_ = null;
        }

        public final void mergeHl78Info(hl78_info value) {
            value.getClass();
            if (hl78Info_ != null &&
                    hl78Info_ != hl78_info.getDefaultInstance()) {
                hl78Info_ =
                        hl78_info.newBuilder(hl78Info_).mergeFrom(value).buildPartial();
            } else {
                hl78Info_ = value;
            }
        }

        public static final int PC_INFO_FIELD_NUMBER = 9;
        private product_config_info pcInfo_;
        public boolean hasPcInfo() {
            return pcInfo_ != null;
        }
        public product_config_info getPcInfo() {
            return pcInfo_ == null ? product_config_info.getDefaultInstance() : pcInfo_;
        }
        public final void setPcInfo(product_config_info value) {
            value.getClass();
            pcInfo_ = value;
        }
        @SuppressWarnings("unused")
        public final void clearPcInfo() {
            pcInfo_ = null;
        }

        public final void mergePcInfo(product_config_info value) {
            value.getClass();
            if (pcInfo_ != null &&
                    pcInfo_ != product_config_info.getDefaultInstance()) {
                pcInfo_ =
                        product_config_info.newBuilder(pcInfo_).mergeFrom(value).buildPartial();
            } else {
                pcInfo_ = value;
            }
        }

        public static info parseFrom(
                java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static info parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static info parseFrom(com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static info parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static info parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static info parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static info parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static info parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static info parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static info parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static info parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static info parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(info prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * @lite Protobuf type {@code info}
         */
        public  static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        info, Builder>
                implements infoOrBuilder {
            public Builder() {
                super(DEFAULT_INSTANCE);
            }


            public int getSerialNumber() {
                return instance.getSerialNumber();
            }
            public Builder setSerialNumber(int value) {
                copyOnWrite();
                instance.setSerialNumber(value);
                return this;
            }
            public Builder clearSerialNumber() {
                copyOnWrite();
                instance.clearSerialNumber();
                return this;
            }


            public int getVersionMajor() {
                return instance.getVersionMajor();
            }
            public Builder setVersionMajor(int value) {
                copyOnWrite();
                instance.setVersionMajor(value);
                return this;
            }
            public Builder clearVersionMajor() {
                copyOnWrite();
                instance.clearVersionMajor();
                return this;
            }


            public int getVersionMinor() {
                return instance.getVersionMinor();
            }
            public Builder setVersionMinor(int value) {
                copyOnWrite();
                instance.setVersionMinor(value);
                return this;
            }
            public Builder clearVersionMinor() {
                copyOnWrite();
                instance.clearVersionMinor();
                return this;
            }


            public int getVersionBugfix() {
                return instance.getVersionBugfix();
            }
            public Builder setVersionBugfix(int value) {
                copyOnWrite();
                instance.setVersionBugfix(value);
                return this;
            }
            public Builder clearVersionBugfix() {
                copyOnWrite();
                instance.clearVersionBugfix();
                return this;
            }


            public int getOsValue() {
                return instance.getOsValue();
            }
            public Builder setOsValue(int value) {
                copyOnWrite();
                instance.setOsValue(value);
                return this;
            }
            public os getOs() {
                return instance.getOs();
            }
            public Builder setOs(os value) {
                copyOnWrite();
                instance.setOs(value);
                return this;
            }
            public Builder clearOs() {
                copyOnWrite();
                instance.clearOs();
                return this;
            }


            public java.util.List<project> getProjectList() {
                return java.util.Collections.unmodifiableList(
                        instance.getProjectList());
            }
            public int getProjectCount() {
                return instance.getProjectCount();
            }
            public project getProject(int index) {
                return instance.getProject(index);
            }
            public Builder setProject(
                    int index, project value) {
                copyOnWrite();
                instance.setProject(index, value);
                return this;
            }
            public Builder setProject(
                    int index, project.Builder builderForValue) {
                copyOnWrite();
                instance.setProject(index,
                        builderForValue.build());
                return this;
            }
            @SuppressWarnings("unused")
            public Builder addProject(project value) {
                copyOnWrite();
                instance.addProject(value);
                return this;
            }
            @SuppressWarnings("unused")
            public Builder addProject(
                    int index, project value) {
                copyOnWrite();
                instance.addProject(index, value);
                return this;
            }
            public Builder addProject(
                    project.Builder builderForValue) {
                copyOnWrite();
                instance.addProject(builderForValue.build());
                return this;
            }
            public Builder addProject(
                    int index, project.Builder builderForValue) {
                copyOnWrite();
                instance.addProject(index, builderForValue.build());
                return this;
            }
            public Builder addAllProject(
                    Iterable<? extends project> values) {
                copyOnWrite();
                instance.addAllProject(values);
                return this;
            }
            public Builder clearProject() {
                copyOnWrite();
                instance.clearProject();
                return this;
            }
            public Builder removeProject(int index) {
                copyOnWrite();
                instance.removeProject(index);
                return this;
            }


            public int getProductValue() {
                return instance.getProductValue();
            }
            public Builder setProductValue(int value) {
                copyOnWrite();
                instance.setProductValue(value);
                return this;
            }
            public product getProduct() {
                return instance.getProduct();
            }
            public Builder setProduct(product value) {
                copyOnWrite();
                instance.setProduct(value);
                return this;
            }
            public Builder clearProduct() {
                copyOnWrite();
                instance.clearProduct();
                return this;
            }


            public boolean hasHl78Info() {
                return instance.hasHl78Info();
            }
            public hl78_info getHl78Info() {
                return instance.getHl78Info();
            }
            public Builder setHl78Info(hl78_info value) {
                copyOnWrite();
                instance.setHl78Info(value);
                return this;
            }
            public Builder setHl78Info(
                    hl78_info.Builder builderForValue) {
                copyOnWrite();
                instance.setHl78Info(builderForValue.build());
                return this;
            }
            @SuppressWarnings("unused")
            public Builder mergeHl78Info(hl78_info value) {
                copyOnWrite();
                instance.mergeHl78Info(value);
                return this;
            }
            @SuppressWarnings("unused")
            public Builder clearHl78Info() {
                copyOnWrite();
                instance.clearHl78Info();
                return this;
            }


            public boolean hasPcInfo() {
                return instance.hasPcInfo();
            }
            public product_config_info getPcInfo() {
                return instance.getPcInfo();
            }
            public Builder setPcInfo(product_config_info value) {
                copyOnWrite();
                instance.setPcInfo(value);
                return this;
            }
            public Builder setPcInfo(
                    product_config_info.Builder builderForValue) {
                copyOnWrite();
                instance.setPcInfo(builderForValue.build());
                return this;
            }
            @SuppressWarnings("unused")
            public Builder mergePcInfo(product_config_info value) {
                copyOnWrite();
                instance.mergePcInfo(value);
                return this;
            }
            @SuppressWarnings("unused")
            public Builder clearPcInfo() {
                copyOnWrite();
                instance.clearPcInfo();
                return this;
            }

            // @@protoc_insertion_point(builder_scope:info)
        }
        @SuppressWarnings("unchecked")
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new info();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "serialNumber_",
                            "versionMajor_",
                            "versionMinor_",
                            "versionBugfix_",
                            "os_",
                            "project_",
                            project.class,
                            "product_",
                            "hl78Info_",
                            "pcInfo_",
                    };
                    String info =
                            "\u0000\t\u0000\u0000\u0001\t\t\u0000\u0001\u0000\u0001\u000b\u0002\u000b\u0003\u000b\u0004\u000b\u0005" +
                                    "\f\u0006\u001b\u0007\f\b\t\t\t";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<info> parser = PARSER;
                    if (parser == null) {
                        synchronized (info.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<info>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }

// @@protoc_insertion_point(class_scope:info)
        private static final info DEFAULT_INSTANCE;
        static {
            info defaultInstance = new info();
            DEFAULT_INSTANCE = defaultInstance;
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                    info.class, defaultInstance);
        }

        public static info getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<info> PARSER;

        public static com.google.protobuf.Parser<info> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface projectOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
        // @@protoc_insertion_point(interface_extends:project)

        public abstract int getTypeValue();
        public abstract project_type getType();

        public abstract java.util.List<board>
        getBoardsList();
        public abstract board getBoards(int index);
        public abstract int getBoardsCount();

        public abstract int getBuildMajor();

        public abstract int getBuildMinor();

        public abstract int getBuildBugfix();
    }

    public static  final class project extends
            com.google.protobuf.GeneratedMessageLite<
                    project, project.Builder>
            implements projectOrBuilder {
        public project() {
            boards_ = emptyProtobufList();
        }
        public static final int TYPE_FIELD_NUMBER = 1;
        private int type_ ;
        public int getTypeValue() {
            return type_;
        }
        public project_type getType() {
            project_type result = project_type.forNumber(type_);
            return result == null ? project_type.UNRECOGNIZED : result;
        }
        @SuppressWarnings("unused")
        public final void setTypeValue(int value) {
            type_ = value;
        }
        public final void setType(project_type value) {
            type_ = value.getNumber();

        }

        @SuppressWarnings("unused")
        public final void clearType() {

            type_ = 0;
        }

        public static final int BOARDS_FIELD_NUMBER = 2;
        private com.google.protobuf.Internal.ProtobufList<board> boards_;
        public java.util.List<board> getBoardsList() {
            return boards_;
        }
        public java.util.List<? extends boardOrBuilder>
        getBoardsOrBuilderList() {
            return boards_;
        }
        public int getBoardsCount() {
            return boards_.size();
        }
        public board getBoards(int index) {
            return boards_.get(index);
        }
        public boardOrBuilder getBoardsOrBuilder(
                int index) {
            return boards_.get(index);
        }
        public final void ensureBoardsIsMutable() {
            com.google.protobuf.Internal.ProtobufList<board> tmp = boards_;
            if (!tmp.isModifiable()) {
                boards_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        public final void setBoards(
                int index, board value) {
            value.getClass();
            ensureBoardsIsMutable();
            boards_.set(index, value);
        }
        public final void addBoards(board value) {
            value.getClass();
            ensureBoardsIsMutable();
            boards_.add(value);
        }
        public final void addBoards(
                int index, board value) {
            value.getClass();
            ensureBoardsIsMutable();
            boards_.add(index, value);
        }
        public final void addAllBoards(
                Iterable<? extends board> values) {
            ensureBoardsIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(
                    values, boards_);
        }
        public final void clearBoards() {
            boards_ = emptyProtobufList();
        }
        public final void removeBoards(int index) {
            ensureBoardsIsMutable();
            boards_.remove(index);
        }

        public static final int BUILD_MAJOR_FIELD_NUMBER = 3;
        private int buildMajor_ ;
        public int getBuildMajor() {
            return buildMajor_;
        }
        public final void setBuildMajor(int value) {

            buildMajor_ = value;
        }
        public final void clearBuildMajor() {

            buildMajor_ = 0;
        }

        public static final int BUILD_MINOR_FIELD_NUMBER = 4;
        private int buildMinor_ ;
        public int getBuildMinor() {
            return buildMinor_;
        }
        public final void setBuildMinor(int value) {

            buildMinor_ = value;
        }
        public final void clearBuildMinor() {

            buildMinor_ = 0;
        }

        public static final int BUILD_BUGFIX_FIELD_NUMBER = 5;
        private int buildBugfix_ ;
        public int getBuildBugfix() {
            return buildBugfix_;
        }
        public final void setBuildBugfix(int value) {

            buildBugfix_ = value;
        }
        public final void clearBuildBugfix() {

            buildBugfix_ = 0;
        }


        public static project parseFrom(
                java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static project parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static project parseFrom(com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static project parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static project parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static project parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static project parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static project parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static project parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static project parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static project parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static project parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(project prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * @lite Protobuf type {@code project}
         */
        public static final  class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        project, Builder>
                implements projectOrBuilder {
            public Builder() {
                super(DEFAULT_INSTANCE);
            }


            public int getTypeValue() {
                return instance.getTypeValue();
            }
            public Builder setTypeValue(int value) {
                copyOnWrite();
                instance.setTypeValue(value);
                return this;
            }
            public project_type getType() {
                return instance.getType();
            }
            public Builder setType(project_type value) {
                copyOnWrite();
                instance.setType(value);
                return this;
            }
            @SuppressWarnings("unused")
            public Builder clearType() {
                copyOnWrite();
                instance.clearType();
                return this;
            }

            public java.util.List<board> getBoardsList() {
                return java.util.Collections.unmodifiableList(
                        instance.getBoardsList());
            }
            public int getBoardsCount() {
                return instance.getBoardsCount();
            }
            public board getBoards(int index) {
                return instance.getBoards(index);
            }
            public Builder setBoards(
                    int index, board value) {
                copyOnWrite();
                instance.setBoards(index, value);
                return this;
            }
            public Builder setBoards(
                    int index, board.Builder builderForValue) {
                copyOnWrite();
                instance.setBoards(index,
                        builderForValue.build());
                return this;
            }
            public Builder addBoards(board value) {
                copyOnWrite();
                instance.addBoards(value);
                return this;
            }
            public Builder addBoards(
                    int index, board value) {
                copyOnWrite();
                instance.addBoards(index, value);
                return this;
            }
            public Builder addBoards(
                    board.Builder builderForValue) {
                copyOnWrite();
                instance.addBoards(builderForValue.build());
                return this;
            }
            public Builder addBoards(
                    int index, board.Builder builderForValue) {
                copyOnWrite();
                instance.addBoards(index, builderForValue.build());
                return this;
            }
            public Builder addAllBoards(
                    Iterable<? extends board> values) {
                copyOnWrite();
                instance.addAllBoards(values);
                return this;
            }
            public Builder clearBoards() {
                copyOnWrite();
                instance.clearBoards();
                return this;
            }
            public Builder removeBoards(int index) {
                copyOnWrite();
                instance.removeBoards(index);
                return this;
            }


            public int getBuildMajor() {
                return instance.getBuildMajor();
            }
            public Builder setBuildMajor(int value) {
                copyOnWrite();
                instance.setBuildMajor(value);
                return this;
            }
            public Builder clearBuildMajor() {
                copyOnWrite();
                instance.clearBuildMajor();
                return this;
            }


            public int getBuildMinor() {
                return instance.getBuildMinor();
            }
            public Builder setBuildMinor(int value) {
                copyOnWrite();
                instance.setBuildMinor(value);
                return this;
            }
            public Builder clearBuildMinor() {
                copyOnWrite();
                instance.clearBuildMinor();
                return this;
            }


            public int getBuildBugfix() {
                return instance.getBuildBugfix();
            }
            public Builder setBuildBugfix(int value) {
                copyOnWrite();
                instance.setBuildBugfix(value);
                return this;
            }
            public Builder clearBuildBugfix() {
                copyOnWrite();
                instance.clearBuildBugfix();
                return this;
            }

            // @@protoc_insertion_point(builder_scope:project)
        }
        @SuppressWarnings("unchecked")
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new project();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "type_",
                            "boards_",
                            board.class,
                            "buildMajor_",
                            "buildMinor_",
                            "buildBugfix_",
                    };
                    String info =
                            "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0001\u0000\u0001\f\u0002\u001b\u0003" +
                                    "\u000b\u0004\u000b\u0005\u000b";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<project> parser = PARSER;
                    if (parser == null) {
                        synchronized (project.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<project>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }

// @@protoc_insertion_point(class_scope:project)
        private static final project DEFAULT_INSTANCE;
        static {
            project defaultInstance = new project();
            DEFAULT_INSTANCE = defaultInstance;
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                    project.class, defaultInstance);
        }

        public static project getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<project> PARSER;

        public static com.google.protobuf.Parser<project> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface boardOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
        // @@protoc_insertion_point(interface_extends:board)

        public abstract int getTypeValue();
        public abstract board_type getType();

        public abstract int getSerialId();

        public abstract int getHwRevId();
    }

    public static  final class board extends
            com.google.protobuf.GeneratedMessageLite<
                    board, board.Builder>
            implements boardOrBuilder {
        public board() {
        }
        public static final int TYPE_FIELD_NUMBER = 1;
        private int type_ ;
        public int getTypeValue() {
            return type_;
        }
        public board_type getType() {
            board_type result = board_type.forNumber(type_);
            return result == null ? board_type.UNRECOGNIZED : result;
        }
        public final void setTypeValue(int value) {
            type_ = value;
        }
        public final void setType(board_type value) {
            type_ = value.getNumber();

        }
        public final void clearType() {

            type_ = 0;
        }

        public static final int SERIAL_ID_FIELD_NUMBER = 2;
        private int serialId_ ;
        public int getSerialId() {
            return serialId_;
        }
        public final void setSerialId(int value) {

            serialId_ = value;
        }
        public final void clearSerialId() {

            serialId_ = 0;
        }

        public static final int HW_REV_ID_FIELD_NUMBER = 3;
        private int hwRevId_ ;
        public int getHwRevId() {
            return hwRevId_;
        }
        public final void setHwRevId(int value) {

            hwRevId_ = value;
        }
        public final void clearHwRevId() {

            hwRevId_ = 0;
        }


        public static board parseFrom(
                java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static board parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static board parseFrom(com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static board parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static board parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static board parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static board parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static board parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static board parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static board parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static board parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static board parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(board prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * @lite Protobuf type {@code board}
         */
        public  static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        board, Builder>
                implements boardOrBuilder {
            public Builder() {
                super(DEFAULT_INSTANCE);
            }


            public int getTypeValue() {
                return instance.getTypeValue();
            }
            public Builder setTypeValue(int value) {
                copyOnWrite();
                instance.setTypeValue(value);
                return this;
            }
            public board_type getType() {
                return instance.getType();
            }
            public Builder setType(board_type value) {
                copyOnWrite();
                instance.setType(value);
                return this;
            }
            public Builder clearType() {
                copyOnWrite();
                instance.clearType();
                return this;
            }


            public int getSerialId() {
                return instance.getSerialId();
            }
            public Builder setSerialId(int value) {
                copyOnWrite();
                instance.setSerialId(value);
                return this;
            }
            public Builder clearSerialId() {
                copyOnWrite();
                instance.clearSerialId();
                return this;
            }


            public int getHwRevId() {
                return instance.getHwRevId();
            }
            public Builder setHwRevId(int value) {
                copyOnWrite();
                instance.setHwRevId(value);
                return this;
            }
            public Builder clearHwRevId() {
                copyOnWrite();
                instance.clearHwRevId();
                return this;
            }

            // @@protoc_insertion_point(builder_scope:board)
        }
        @SuppressWarnings("unchecked")
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new board();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "type_",
                            "serialId_",
                            "hwRevId_",
                    };
                    String info =
                            "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\f\u0002\u000b\u0003\u000b";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<board> parser = PARSER;
                    if (parser == null) {
                        synchronized (board.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<board>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }

// @@protoc_insertion_point(class_scope:board)
        private static final board DEFAULT_INSTANCE;
        static {
            board defaultInstance = new board();
            DEFAULT_INSTANCE = defaultInstance;
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                    board.class, defaultInstance);
        }

        public static board getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<board> PARSER;

        public static com.google.protobuf.Parser<board> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface handshakeOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
        // @@protoc_insertion_point(interface_extends:handshake)

        @Deprecated         public abstract int getTokenMax();

        @Deprecated         public abstract int getMtuMax();

        public abstract com.google.protobuf.ByteString getIv();
    }

    public static  final class handshake extends
            com.google.protobuf.GeneratedMessageLite<
                    handshake, handshake.Builder>
            implements handshakeOrBuilder {
        public handshake() {
            iv_ = com.google.protobuf.ByteString.EMPTY;
        }
        public static final int TOKEN_MAX_FIELD_NUMBER = 1;
        private int tokenMax_ ;
        @Deprecated         public int getTokenMax() {
            return tokenMax_;
        }
        public final void setTokenMax(int value) {

            tokenMax_ = value;
        }
        public final void clearTokenMax() {

            tokenMax_ = 0;
        }

        public static final int MTU_MAX_FIELD_NUMBER = 2;
        private int mtuMax_ ;
        @Deprecated         public int getMtuMax() {
            return mtuMax_;
        }
        public final void setMtuMax(int value) {

            mtuMax_ = value;
        }
        public final void clearMtuMax() {

            mtuMax_ = 0;
        }

        public static final int IV_FIELD_NUMBER = 3;
        private com.google.protobuf.ByteString iv_ ;
        public com.google.protobuf.ByteString getIv() {
            return iv_;
        }
        public final void setIv(com.google.protobuf.ByteString value) {
            value.getClass();
            iv_ = value;
        }
        public final void clearIv() {

            iv_ = getDefaultInstance().getIv();
        }

        public static handshake parseFrom(
                java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static handshake parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static handshake parseFrom(com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static handshake parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static handshake parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static handshake parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static handshake parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static handshake parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static handshake parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static handshake parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static handshake parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static handshake parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(handshake prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * @lite Protobuf type {@code handshake}
         */
        public  static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        handshake, Builder>
                implements handshakeOrBuilder {
            public Builder() {
                super(DEFAULT_INSTANCE);
            }


            @Deprecated             public int getTokenMax() {
                return instance.getTokenMax();
            }
            @Deprecated             public Builder setTokenMax(int value) {
                copyOnWrite();
                instance.setTokenMax(value);
                return this;
            }
            @Deprecated             public Builder clearTokenMax() {
                copyOnWrite();
                instance.clearTokenMax();
                return this;
            }


            @Deprecated             public int getMtuMax() {
                return instance.getMtuMax();
            }
            @Deprecated             public Builder setMtuMax(int value) {
                copyOnWrite();
                instance.setMtuMax(value);
                return this;
            }
            @Deprecated             public Builder clearMtuMax() {
                copyOnWrite();
                instance.clearMtuMax();
                return this;
            }


            public com.google.protobuf.ByteString getIv() {
                return instance.getIv();
            }
            public Builder setIv(com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setIv(value);
                return this;
            }
            public Builder clearIv() {
                copyOnWrite();
                instance.clearIv();
                return this;
            }

            // @@protoc_insertion_point(builder_scope:handshake)
        }
        @SuppressWarnings("unchecked")
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new handshake();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "tokenMax_",
                            "mtuMax_",
                            "iv_",
                    };
                    String info =
                            "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u000b\u0002\u000b\u0003\n";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<handshake> parser = PARSER;
                    if (parser == null) {
                        synchronized (handshake.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<handshake>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }

// @@protoc_insertion_point(class_scope:handshake)
        private static final handshake DEFAULT_INSTANCE;
        static {
            handshake defaultInstance = new handshake();
            DEFAULT_INSTANCE = defaultInstance;
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                    handshake.class, defaultInstance);
        }

        public static handshake getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<handshake> PARSER;

        public static com.google.protobuf.Parser<handshake> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface channel_opOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
        // @@protoc_insertion_point(interface_extends:channel_op)

        public abstract int getChanValue();
        public abstract channel getChan();

        public abstract int getOpValue();
        public abstract operation getOp();

        public abstract int getPrioValue();
        public abstract priority getPrio();

        public abstract int getErrorValue();
        public abstract op_error getError();
    }

    public static  final class channel_op extends
            com.google.protobuf.GeneratedMessageLite<
                    channel_op, channel_op.Builder>
            implements channel_opOrBuilder {
        public channel_op() {
        }
        public static final int CHAN_FIELD_NUMBER = 1;
        private int chan_ ;
        public int getChanValue() {
            return chan_;
        }
        public channel getChan() {
            channel result = channel.forNumber(chan_);
            return result == null ? channel.UNRECOGNIZED : result;
        }
        public final void setChanValue(int value) {
            chan_ = value;
        }
        public final void setChan(channel value) {
            chan_ = value.getNumber();

        }
        public final void clearChan() {

            chan_ = 0;
        }

        public static final int OP_FIELD_NUMBER = 2;
        private int op_ ;
        public int getOpValue() {
            return op_;
        }
        public operation getOp() {
            operation result = operation.forNumber(op_);
            return result == null ? operation.UNRECOGNIZED : result;
        }
        public final void setOpValue(int value) {
            op_ = value;
        }
        public final void setOp(operation value) {
            op_ = value.getNumber();

        }
        public final void clearOp() {

            op_ = 0;
        }

        public static final int PRIO_FIELD_NUMBER = 3;
        private int prio_ ;
        public int getPrioValue() {
            return prio_;
        }
        public priority getPrio() {
            priority result = priority.forNumber(prio_);
            return result == null ? priority.UNRECOGNIZED : result;
        }
        public final void setPrioValue(int value) {
            prio_ = value;
        }
        public final void setPrio(priority value) {
            prio_ = value.getNumber();

        }
        public final void clearPrio() {

            prio_ = 0;
        }

        public static final int ERROR_FIELD_NUMBER = 4;
        private int error_ ;
        public int getErrorValue() {
            return error_;
        }
        public op_error getError() {
            op_error result = op_error.forNumber(error_);
            return result == null ? op_error.UNRECOGNIZED : result;
        }
        public final void setErrorValue(int value) {
            error_ = value;
        }
        public final void setError(op_error value) {
            error_ = value.getNumber();

        }

        public final void clearError() {

            error_ = 0;
        }


        public static channel_op parseFrom(
                java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static channel_op parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static channel_op parseFrom(com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static channel_op parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static channel_op parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static channel_op parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static channel_op parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static channel_op parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static channel_op parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static channel_op parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static channel_op parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static channel_op parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(channel_op prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * @lite Protobuf type {@code channel_op}
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        channel_op, Builder>
                implements channel_opOrBuilder {
            public Builder() {
                super(DEFAULT_INSTANCE);
            }


            public int getChanValue() {
                return instance.getChanValue();
            }
            public Builder setChanValue(int value) {
                copyOnWrite();
                instance.setChanValue(value);
                return this;
            }
            public channel getChan() {
                return instance.getChan();
            }
            public Builder setChan(channel value) {
                copyOnWrite();
                instance.setChan(value);
                return this;
            }
            public Builder clearChan() {
                copyOnWrite();
                instance.clearChan();
                return this;
            }


            public int getOpValue() {
                return instance.getOpValue();
            }
            public Builder setOpValue(int value) {
                copyOnWrite();
                instance.setOpValue(value);
                return this;
            }
            public operation getOp() {
                return instance.getOp();
            }
            public Builder setOp(operation value) {
                copyOnWrite();
                instance.setOp(value);
                return this;
            }
            public Builder clearOp() {
                copyOnWrite();
                instance.clearOp();
                return this;
            }


            public int getPrioValue() {
                return instance.getPrioValue();
            }
            public Builder setPrioValue(int value) {
                copyOnWrite();
                instance.setPrioValue(value);
                return this;
            }
            public priority getPrio() {
                return instance.getPrio();
            }
            public Builder setPrio(priority value) {
                copyOnWrite();
                instance.setPrio(value);
                return this;
            }
            public Builder clearPrio() {
                copyOnWrite();
                instance.clearPrio();
                return this;
            }


            public int getErrorValue() {
                return instance.getErrorValue();
            }
            public Builder setErrorValue(int value) {
                copyOnWrite();
                instance.setErrorValue(value);
                return this;
            }
            public op_error getError() {
                return instance.getError();
            }
            public Builder setError(op_error value) {
                copyOnWrite();
                instance.setError(value);
                return this;
            }
            public Builder clearError() {
                copyOnWrite();
                instance.clearError();
                return this;
            }

            // @@protoc_insertion_point(builder_scope:channel_op)
        }
        @SuppressWarnings("unchecked")
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new channel_op();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "chan_",
                            "op_",
                            "prio_",
                            "error_",
                    };
                    String info =
                            "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\f\u0002\f\u0003\f" +
                                    "\u0004\f";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<channel_op> parser = PARSER;
                    if (parser == null) {
                        synchronized (channel_op.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<channel_op>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }

// @@protoc_insertion_point(class_scope:channel_op)
        private static final channel_op DEFAULT_INSTANCE;
        static {
            channel_op defaultInstance = new channel_op();
            DEFAULT_INSTANCE = defaultInstance;
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                    channel_op.class, defaultInstance);
        }

        public static channel_op getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<channel_op> PARSER;

        public static com.google.protobuf.Parser<channel_op> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface authorizeOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
        // @@protoc_insertion_point(interface_extends:authorize)

        public abstract com.google.protobuf.ByteString getKeyHash();

        public abstract com.google.protobuf.ByteString getIv();

        public abstract int getErrorValue();
        public abstract authorize_error getError();
    }

    public static  final class authorize extends
            com.google.protobuf.GeneratedMessageLite<
                    authorize, authorize.Builder>
            implements authorizeOrBuilder {
        public authorize() {
            keyHash_ = com.google.protobuf.ByteString.EMPTY;
            iv_ = com.google.protobuf.ByteString.EMPTY;
        }
        public static final int KEY_HASH_FIELD_NUMBER = 1;
        private com.google.protobuf.ByteString keyHash_ ;
        public com.google.protobuf.ByteString getKeyHash() {
            return keyHash_;
        }
        public final void setKeyHash(com.google.protobuf.ByteString value) {
            value.getClass();
            keyHash_ = value;
        }
        public final void clearKeyHash() {

            keyHash_ = getDefaultInstance().getKeyHash();
        }

        public static final int IV_FIELD_NUMBER = 2;
        private com.google.protobuf.ByteString iv_ ;
        public com.google.protobuf.ByteString getIv() {
            return iv_;
        }
        public final void setIv(com.google.protobuf.ByteString value) {
            value.getClass();
            iv_ = value;
        }
        public final void clearIv() {

            iv_ = getDefaultInstance().getIv();
        }

        public static final int ERROR_FIELD_NUMBER = 3;
        private int error_ ;
        public int getErrorValue() {
            return error_;
        }
        public authorize_error getError() {
            authorize_error result = authorize_error.forNumber(error_);
            return result == null ? authorize_error.UNRECOGNIZED : result;
        }
        public final void setErrorValue(int value) {
            error_ = value;
        }
        public final void setError(authorize_error value) {
            error_ = value.getNumber();

        }
        public final void clearError() {

            error_ = 0;
        }


        public static authorize parseFrom(
                java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static authorize parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static authorize parseFrom(com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static authorize parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static authorize parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static authorize parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static authorize parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static authorize parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static authorize parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static authorize parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static authorize parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static authorize parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(authorize prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * @lite Protobuf type {@code authorize}
         */
        public  static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        authorize, Builder>
                implements authorizeOrBuilder {
            public Builder() {
                super(DEFAULT_INSTANCE);
            }


            public com.google.protobuf.ByteString getKeyHash() {
                return instance.getKeyHash();
            }
            public Builder setKeyHash(com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setKeyHash(value);
                return this;
            }
            public Builder clearKeyHash() {
                copyOnWrite();
                instance.clearKeyHash();
                return this;
            }


            public com.google.protobuf.ByteString getIv() {
                return instance.getIv();
            }
            public Builder setIv(com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setIv(value);
                return this;
            }
            public Builder clearIv() {
                copyOnWrite();
                instance.clearIv();
                return this;
            }


            public int getErrorValue() {
                return instance.getErrorValue();
            }
            public Builder setErrorValue(int value) {
                copyOnWrite();
                instance.setErrorValue(value);
                return this;
            }
            public authorize_error getError() {
                return instance.getError();
            }
            public Builder setError(authorize_error value) {
                copyOnWrite();
                instance.setError(value);
                return this;
            }
            public Builder clearError() {
                copyOnWrite();
                instance.clearError();
                return this;
            }

            // @@protoc_insertion_point(builder_scope:authorize)
        }
        @SuppressWarnings("unchecked")
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new authorize();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "keyHash_",
                            "iv_",
                            "error_",
                    };
                    String info =
                            "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\n\u0002\n\u0003\f";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<authorize> parser = PARSER;
                    if (parser == null) {
                        synchronized (authorize.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<authorize>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }

// @@protoc_insertion_point(class_scope:authorize)
        private static final authorize DEFAULT_INSTANCE;
        static {
            authorize defaultInstance = new authorize();
            DEFAULT_INSTANCE = defaultInstance;
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                    authorize.class, defaultInstance);
        }

        public static authorize getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<authorize> PARSER;

        public static com.google.protobuf.Parser<authorize> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface hl78_infoOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
        // @@protoc_insertion_point(interface_extends:hl78_info)

        public abstract com.google.protobuf.ByteString getIccid();

        public abstract com.google.protobuf.ByteString getImei();

        public abstract com.google.protobuf.ByteString getSn();
    }

    public static  final class hl78_info extends
            com.google.protobuf.GeneratedMessageLite<
                    hl78_info, hl78_info.Builder>
            implements hl78_infoOrBuilder {
        public hl78_info() {
            iccid_ = com.google.protobuf.ByteString.EMPTY;
            imei_ = com.google.protobuf.ByteString.EMPTY;
            sn_ = com.google.protobuf.ByteString.EMPTY;
        }
        public static final int ICCID_FIELD_NUMBER = 1;
        private com.google.protobuf.ByteString iccid_ ;
        public com.google.protobuf.ByteString getIccid() {
            return iccid_;
        }
        public final void setIccid(com.google.protobuf.ByteString value) {
            value.getClass();
            iccid_ = value;
        }
        public final void clearIccid() {

            iccid_ = getDefaultInstance().getIccid();
        }

        public static final int IMEI_FIELD_NUMBER = 2;
        private com.google.protobuf.ByteString imei_ ;
        public com.google.protobuf.ByteString getImei() {
            return imei_;
        }
        public final void setImei(com.google.protobuf.ByteString value) {
            value.getClass();
            imei_ = value;
        }
        public final void clearImei() {

            imei_ = getDefaultInstance().getImei();
        }

        public static final int SN_FIELD_NUMBER = 3;
        private com.google.protobuf.ByteString sn_ ;
        public com.google.protobuf.ByteString getSn() {
            return sn_;
        }
        public final void setSn(com.google.protobuf.ByteString value) {
            value.getClass();
            sn_ = value;
        }
        public final void clearSn() {

            sn_ = getDefaultInstance().getSn();
        }


        public static hl78_info parseFrom(
                java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static hl78_info parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static hl78_info parseFrom(com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static hl78_info parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static hl78_info parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static hl78_info parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static hl78_info parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static hl78_info parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static hl78_info parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static hl78_info parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static hl78_info parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static hl78_info parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(hl78_info prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * @lite Protobuf type {@code hl78_info}
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        hl78_info, Builder>
                implements hl78_infoOrBuilder {
            public Builder() {
                super(DEFAULT_INSTANCE);
            }


            public com.google.protobuf.ByteString getIccid() {
                return instance.getIccid();
            }
            public Builder setIccid(com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setIccid(value);
                return this;
            }
            public Builder clearIccid() {
                copyOnWrite();
                instance.clearIccid();
                return this;
            }


            public com.google.protobuf.ByteString getImei() {
                return instance.getImei();
            }
            public Builder setImei(com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setImei(value);
                return this;
            }
            public Builder clearImei() {
                copyOnWrite();
                instance.clearImei();
                return this;
            }


            public com.google.protobuf.ByteString getSn() {
                return instance.getSn();
            }
            public Builder setSn(com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setSn(value);
                return this;
            }
            public Builder clearSn() {
                copyOnWrite();
                instance.clearSn();
                return this;
            }

            // @@protoc_insertion_point(builder_scope:hl78_info)
        }
        @SuppressWarnings("unchecked")
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new hl78_info();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "iccid_",
                            "imei_",
                            "sn_",
                    };
                    String info =
                            "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\n\u0002\n\u0003\n";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<hl78_info> parser = PARSER;
                    if (parser == null) {
                        synchronized (hl78_info.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<hl78_info>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }

// @@protoc_insertion_point(class_scope:hl78_info)
        private static final hl78_info DEFAULT_INSTANCE;
        static {
            hl78_info defaultInstance = new hl78_info();
            DEFAULT_INSTANCE = defaultInstance;
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                    hl78_info.class, defaultInstance);
        }

        public static hl78_info getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<hl78_info> PARSER;

        public static com.google.protobuf.Parser<hl78_info> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface product_config_infoOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
        // @@protoc_insertion_point(interface_extends:product_config_info)

        public abstract boolean getAcceptsConfig();

        public abstract boolean getHasConfig();

        public abstract int getCrc();
    }

    public static  final class product_config_info extends
            com.google.protobuf.GeneratedMessageLite<
                    product_config_info, product_config_info.Builder>
            implements product_config_infoOrBuilder {
        public product_config_info() {
        }
        public static final int ACCEPTS_CONFIG_FIELD_NUMBER = 1;
        private boolean acceptsConfig_ ;
        public boolean getAcceptsConfig() {
            return acceptsConfig_;
        }
        public final void setAcceptsConfig(boolean value) {

            acceptsConfig_ = value;
        }
        public final void clearAcceptsConfig() {

            acceptsConfig_ = false;
        }

        public static final int HAS_CONFIG_FIELD_NUMBER = 2;
        private boolean hasConfig_ ;
        public boolean getHasConfig() {
            return hasConfig_;
        }
        public final void setHasConfig(boolean value) {

            hasConfig_ = value;
        }
        public final void clearHasConfig() {

            hasConfig_ = false;
        }

        public static final int CRC_FIELD_NUMBER = 3;
        private int crc_ ;
        public int getCrc() {
            return crc_;
        }
        public final void setCrc(int value) {

            crc_ = value;
        }
        public final void clearCrc() {

            crc_ = 0;
        }


        public static product_config_info parseFrom(
                java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static product_config_info parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static product_config_info parseFrom(com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static product_config_info parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static product_config_info parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static product_config_info parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static product_config_info parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static product_config_info parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static product_config_info parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static product_config_info parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static product_config_info parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static product_config_info parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(product_config_info prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * @lite Protobuf type {@code product_config_info}
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        product_config_info, Builder>
                implements product_config_infoOrBuilder {
            public Builder() {
                super(DEFAULT_INSTANCE);
            }


            public boolean getAcceptsConfig() {
                return instance.getAcceptsConfig();
            }
            public Builder setAcceptsConfig(boolean value) {
                copyOnWrite();
                instance.setAcceptsConfig(value);
                return this;
            }
            public Builder clearAcceptsConfig() {
                copyOnWrite();
                instance.clearAcceptsConfig();
                return this;
            }


            public boolean getHasConfig() {
                return instance.getHasConfig();
            }
            public Builder setHasConfig(boolean value) {
                copyOnWrite();
                instance.setHasConfig(value);
                return this;
            }
            public Builder clearHasConfig() {
                copyOnWrite();
                instance.clearHasConfig();
                return this;
            }


            public int getCrc() {
                return instance.getCrc();
            }
            public Builder setCrc(int value) {
                copyOnWrite();
                instance.setCrc(value);
                return this;
            }
            public Builder clearCrc() {
                copyOnWrite();
                instance.clearCrc();
                return this;
            }

            // @@protoc_insertion_point(builder_scope:product_config_info)
        }
        @SuppressWarnings("unchecked")
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new product_config_info();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "acceptsConfig_",
                            "hasConfig_",
                            "crc_",
                    };
                    String info =
                            "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0007\u0002\u0007\u0003\u000b";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<product_config_info> parser = PARSER;
                    if (parser == null) {
                        synchronized (product_config_info.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<product_config_info>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }

// @@protoc_insertion_point(class_scope:product_config_info)
        private static final product_config_info DEFAULT_INSTANCE;
        static {
            product_config_info defaultInstance = new product_config_info();
            DEFAULT_INSTANCE = defaultInstance;
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                    product_config_info.class, defaultInstance);
        }

        public static product_config_info getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<product_config_info> PARSER;

        public static com.google.protobuf.Parser<product_config_info> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
}

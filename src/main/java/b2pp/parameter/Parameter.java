package b2pp.parameter;

import bikestate.BikeState;

import com.google.protobuf.AbstractMessageLite;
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
import java.util.Collections;
import java.util.List;

public final class Parameter {
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  public static final class param_message extends
      GeneratedMessageLite<
          param_message, param_message.Builder> implements
      param_messageOrBuilder {
    public static final int TRIP_FIELD_NUMBER = 4;
    public static final int LOCKED_FIELD_NUMBER = 1;
    public static final int USER_INFO_FIELD_NUMBER = 2;
    public static final int REQUEST_INFO_FIELD_NUMBER = 3;
    public static final int REQUEST_FILE_FIELD_NUMBER = 5;
    public static final int STATE_OPERATION_FIELD_NUMBER = 6;
    public static final int THIEF_FIELD_NUMBER = 7;
    public static final int LIGHT_FIELD_NUMBER = 8;
    public static final int SOUNDS_FIELD_NUMBER = 9;
    public static final int BATTERY_LOCK_FIELD_NUMBER = 10;
    public static final int BATTERY_CONTROL_FIELD_NUMBER = 11;
    private int msgCase_ = 0;
    private Object msg_;

    public enum MsgCase {
      LOCKED(1),
      USER_INFO(2),
      REQUEST_INFO(3),
      TRIP(4),
      REQUEST_FILE(5),
      STATE_OPERATION(6),
      THIEF(7),
      LIGHT(8),
      SOUNDS(9),
      BATTERY_LOCK(10),
      BATTERY_CONTROL(11),
      MSG_NOT_SET(0);
      public final int value;
      MsgCase(int value) {
        this.value = value;
      }

      @Deprecated
      public static MsgCase valueOf(int value) {
        return forNumber(value);
      }

      public static MsgCase forNumber(int value) {
        switch (value) {
          case 0: return MSG_NOT_SET;
          case 1: return LOCKED;
          case 2: return USER_INFO;
          case 3: return REQUEST_INFO;
          case 4: return TRIP;
          case 5: return REQUEST_FILE;
          case 6: return STATE_OPERATION;
          case 7: return THIEF;
          case 8: return LIGHT;
          case 9: return SOUNDS;
          case 10: return BATTERY_LOCK;
          case 11: return BATTERY_CONTROL;
          default: return null;
        }
      }
      public int getNumber() {
        return value;
      }
    }

    @Override
    public MsgCase getMsgCase() {
      return MsgCase.forNumber(msgCase_);
    }

    public final void clearMsgInternal() {
      msgCase_ = 0;
      msg_ = null;
    }

    @Override
    @Deprecated
    public boolean hasTrip() {
      return msgCase_ == 4;
    }
    @Override
    @Deprecated
    public trip getTrip() {
      if (msgCase_ == 4) {
        return (trip) msg_;
      }
      return trip.getDefaultInstance();
    }
    public final void setTripInternal(trip value) {
      value.getClass();
      msg_ = value;
      msgCase_ = 4;
    }
    public final void mergeTripInternal(trip value) {
      value.getClass();
      if (msgCase_ == 4 && msg_ != trip.getDefaultInstance()) {
        msg_ = trip.newBuilder((trip) msg_).mergeFrom(value).buildPartial();
      } else {
        msg_ = value;
      }
      msgCase_ = 4;
    }
    public final void clearTripInternal() {
      if (msgCase_ == 4) {
        msgCase_ = 0;
        msg_ = null;
      }
    }

    @Override
    @Deprecated
    public boolean hasLocked() {
      return msgCase_ == 1;
    }
    @Override
    @Deprecated
    public locked getLocked() {
      if (msgCase_ == 1) {
        return (locked) msg_;
      }
      return locked.getDefaultInstance();
    }
    public final void setLockedInternal(locked value) {
      value.getClass();
      msg_ = value;
      msgCase_ = 1;
    }
    public final void mergeLockedInternal(locked value) {
      value.getClass();
      if (msgCase_ == 1 && msg_ != locked.getDefaultInstance()) {
        msg_ = locked.newBuilder((locked) msg_).mergeFrom(value).buildPartial();
      } else {
        msg_ = value;
      }
      msgCase_ = 1;
    }
    public final void clearLockedInternal() {
      if (msgCase_ == 1) {
        msgCase_ = 0;
        msg_ = null;
      }
    }

    @Override
    public boolean hasUserInfo() {
      return msgCase_ == 2;
    }
    @Override
    public user_info getUserInfo() {
      if (msgCase_ == 2) {
        return (user_info) msg_;
      }
      return user_info.getDefaultInstance();
    }
    public final void setUserInfoInternal(user_info value) {
      value.getClass();
      msg_ = value;
      msgCase_ = 2;
    }
    public final void mergeUserInfoInternal(user_info value) {
      value.getClass();
      if (msgCase_ == 2 && msg_ != user_info.getDefaultInstance()) {
        msg_ = user_info.newBuilder((user_info) msg_).mergeFrom(value).buildPartial();
      } else {
        msg_ = value;
      }
      msgCase_ = 2;
    }
    public final void clearUserInfoInternal() {
      if (msgCase_ == 2) {
        msgCase_ = 0;
        msg_ = null;
      }
    }

    @Override
    public boolean hasRequestInfo() {
      return msgCase_ == 3;
    }
    @Override
    public request_info getRequestInfo() {
      if (msgCase_ == 3) {
        return (request_info) msg_;
      }
      return request_info.getDefaultInstance();
    }
    public final void setRequestInfoInternal(request_info value) {
      value.getClass();
      msg_ = value;
      msgCase_ = 3;
    }
    public final void mergeRequestInfoInternal(request_info value) {
      value.getClass();
      if (msgCase_ == 3 && msg_ != request_info.getDefaultInstance()) {
        msg_ = request_info.newBuilder((request_info) msg_).mergeFrom(value).buildPartial();
      } else {
        msg_ = value;
      }
      msgCase_ = 3;
    }
    public final void clearRequestInfoInternal() {
      if (msgCase_ == 3) {
        msgCase_ = 0;
        msg_ = null;
      }
    }

    @Override
    public boolean hasRequestFile() {
      return msgCase_ == 5;
    }
    @Override
    public request_file getRequestFile() {
      if (msgCase_ == 5) {
        return (request_file) msg_;
      }
      return request_file.getDefaultInstance();
    }
    public final void setRequestFileInternal(request_file value) {
      value.getClass();
      msg_ = value;
      msgCase_ = 5;
    }
    public final void mergeRequestFileInternal(request_file value) {
      value.getClass();
      if (msgCase_ == 5 && msg_ != request_file.getDefaultInstance()) {
        msg_ = request_file.newBuilder((request_file) msg_).mergeFrom(value).buildPartial();
      } else {
        msg_ = value;
      }
      msgCase_ = 5;
    }
    public final void clearRequestFileInternal() {
      if (msgCase_ == 5) {
        msgCase_ = 0;
        msg_ = null;
      }
    }

    @Override
    public boolean hasStateOperation() {
      return msgCase_ == 6;
    }
    @Override
    public state_operation getStateOperation() {
      if (msgCase_ == 6) {
        return (state_operation) msg_;
      }
      return state_operation.getDefaultInstance();
    }
    public final void setStateOperationInternal(state_operation value) {
      value.getClass();
      msg_ = value;
      msgCase_ = 6;
    }
    public final void mergeStateOperationInternal(state_operation value) {
      value.getClass();
      if (msgCase_ == 6 && msg_ != state_operation.getDefaultInstance()) {
        msg_ = state_operation.newBuilder((state_operation) msg_).mergeFrom(value).buildPartial();
      } else {
        msg_ = value;
      }
      msgCase_ = 6;
    }
    public final void clearStateOperationInternal() {
      if (msgCase_ == 6) {
        msgCase_ = 0;
        msg_ = null;
      }
    }

    @Override
    public boolean hasThief() {
      return msgCase_ == 7;
    }
    @Override
    public thief getThief() {
      if (msgCase_ == 7) {
        return (thief) msg_;
      }
      return thief.getDefaultInstance();
    }
    public final void setThiefInternal(thief value) {
      value.getClass();
      msg_ = value;
      msgCase_ = 7;
    }
    public final void mergeThiefInternal(thief value) {
      value.getClass();
      if (msgCase_ == 7 && msg_ != thief.getDefaultInstance()) {
        msg_ = thief.newBuilder((thief) msg_).mergeFrom(value).buildPartial();
      } else {
        msg_ = value;
      }
      msgCase_ = 7;
    }
    public final void clearThiefInternal() {
      if (msgCase_ == 7) {
        msgCase_ = 0;
        msg_ = null;
      }
    }

    @Override
    public boolean hasLight() {
      return msgCase_ == 8;
    }
    @Override
    public light getLight() {
      if (msgCase_ == 8) {
        return (light) msg_;
      }
      return light.getDefaultInstance();
    }
    public final void setLightInternal(light value) {
      value.getClass();
      msg_ = value;
      msgCase_ = 8;
    }
    public final void mergeLightInternal(light value) {
      value.getClass();
      if (msgCase_ == 8 && msg_ != light.getDefaultInstance()) {
        msg_ = light.newBuilder((light) msg_).mergeFrom(value).buildPartial();
      } else {
        msg_ = value;
      }
      msgCase_ = 8;
    }
    public final void clearLightInternal() {
      if (msgCase_ == 8) {
        msgCase_ = 0;
        msg_ = null;
      }
    }

    @Override
    public boolean hasSounds() {
      return msgCase_ == 9;
    }
    @Override
    public sounds getSounds() {
      if (msgCase_ == 9) {
        return (sounds) msg_;
      }
      return sounds.getDefaultInstance();
    }
    public final void setSoundsInternal(sounds value) {
      value.getClass();
      msg_ = value;
      msgCase_ = 9;
    }
    public final void mergeSoundsInternal(sounds value) {
      value.getClass();
      if (msgCase_ == 9 && msg_ != sounds.getDefaultInstance()) {
        msg_ = sounds.newBuilder((sounds) msg_).mergeFrom(value).buildPartial();
      } else {
        msg_ = value;
      }
      msgCase_ = 9;
    }
    public final void clearSoundsInternal() {
      if (msgCase_ == 9) {
        msgCase_ = 0;
        msg_ = null;
      }
    }

    @Override
    public boolean hasBatteryLock() {
      return msgCase_ == 10;
    }
    @Override
    public battery_lock getBatteryLock() {
      if (msgCase_ == 10) {
        return (battery_lock) msg_;
      }
      return battery_lock.getDefaultInstance();
    }
    public final void setBatteryLockInternal(battery_lock value) {
      value.getClass();
      msg_ = value;
      msgCase_ = 10;
    }
    public final void mergeBatteryLockInternal(battery_lock value) {
      value.getClass();
      if (msgCase_ == 10 && msg_ != battery_lock.getDefaultInstance()) {
        msg_ = battery_lock.newBuilder((battery_lock) msg_).mergeFrom(value).buildPartial();
      } else {
        msg_ = value;
      }
      msgCase_ = 10;
    }
    public final void clearBatteryLockInternal() {
      if (msgCase_ == 10) {
        msgCase_ = 0;
        msg_ = null;
      }
    }

    @Override
    public boolean hasBatteryControl() {
      return msgCase_ == 11;
    }
    @Override
    public battery_control getBatteryControl() {
      if (msgCase_ == 11) {
        return (battery_control) msg_;
      }
      return battery_control.getDefaultInstance();
    }
    public final void setBatteryControlInternal(battery_control value) {
      value.getClass();
      msg_ = value;
      msgCase_ = 11;
    }
    public final void mergeBatteryControlInternal(battery_control value) {
      value.getClass();
      if (msgCase_ == 11 && msg_ != battery_control.getDefaultInstance()) {
        msg_ = battery_control.newBuilder((battery_control) msg_).mergeFrom(value).buildPartial();
      } else {
        msg_ = value;
      }
      msgCase_ = 11;
    }
    public final void clearBatteryControlInternal() {
      if (msgCase_ == 11) {
        msgCase_ = 0;
        msg_ = null;
      }
    }

    // Static helpers through which the Builder mutates its instance.
    public static param_message defaultInstanceForBuilder() {
      return DEFAULT_INSTANCE;
    }
    public static void doClearMsg(param_message message) {
      message.clearMsgInternal();
    }
    public static void doSetTrip(param_message message, trip value) {
      message.setTripInternal(value);
    }
    public static void doMergeTrip(param_message message, trip value) {
      message.mergeTripInternal(value);
    }
    public static void doClearTrip(param_message message) {
      message.clearTripInternal();
    }
    public static void doSetLocked(param_message message, locked value) {
      message.setLockedInternal(value);
    }
    public static void doMergeLocked(param_message message, locked value) {
      message.mergeLockedInternal(value);
    }
    public static void doClearLocked(param_message message) {
      message.clearLockedInternal();
    }
    public static void doSetUserInfo(param_message message, user_info value) {
      message.setUserInfoInternal(value);
    }
    public static void doMergeUserInfo(param_message message, user_info value) {
      message.mergeUserInfoInternal(value);
    }
    public static void doClearUserInfo(param_message message) {
      message.clearUserInfoInternal();
    }
    public static void doSetRequestInfo(param_message message, request_info value) {
      message.setRequestInfoInternal(value);
    }
    public static void doMergeRequestInfo(param_message message, request_info value) {
      message.mergeRequestInfoInternal(value);
    }
    public static void doClearRequestInfo(param_message message) {
      message.clearRequestInfoInternal();
    }
    public static void doSetRequestFile(param_message message, request_file value) {
      message.setRequestFileInternal(value);
    }
    public static void doMergeRequestFile(param_message message, request_file value) {
      message.mergeRequestFileInternal(value);
    }
    public static void doClearRequestFile(param_message message) {
      message.clearRequestFileInternal();
    }
    public static void doSetStateOperation(param_message message, state_operation value) {
      message.setStateOperationInternal(value);
    }
    public static void doMergeStateOperation(param_message message, state_operation value) {
      message.mergeStateOperationInternal(value);
    }
    public static void doClearStateOperation(param_message message) {
      message.clearStateOperationInternal();
    }
    public static void doSetThief(param_message message, thief value) {
      message.setThiefInternal(value);
    }
    public static void doMergeThief(param_message message, thief value) {
      message.mergeThiefInternal(value);
    }
    public static void doClearThief(param_message message) {
      message.clearThiefInternal();
    }
    public static void doSetLight(param_message message, light value) {
      message.setLightInternal(value);
    }
    public static void doMergeLight(param_message message, light value) {
      message.mergeLightInternal(value);
    }
    public static void doClearLight(param_message message) {
      message.clearLightInternal();
    }
    public static void doSetSounds(param_message message, sounds value) {
      message.setSoundsInternal(value);
    }
    public static void doMergeSounds(param_message message, sounds value) {
      message.mergeSoundsInternal(value);
    }
    public static void doClearSounds(param_message message) {
      message.clearSoundsInternal();
    }
    public static void doSetBatteryLock(param_message message, battery_lock value) {
      message.setBatteryLockInternal(value);
    }
    public static void doMergeBatteryLock(param_message message, battery_lock value) {
      message.mergeBatteryLockInternal(value);
    }
    public static void doClearBatteryLock(param_message message) {
      message.clearBatteryLockInternal();
    }
    public static void doSetBatteryControl(param_message message, battery_control value) {
      message.setBatteryControlInternal(value);
    }
    public static void doMergeBatteryControl(param_message message, battery_control value) {
      message.mergeBatteryControlInternal(value);
    }
    public static void doClearBatteryControl(param_message message) {
      message.clearBatteryControlInternal();
    }

    public static param_message parseFrom(ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static param_message parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static param_message parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static param_message parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static param_message parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static param_message parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static param_message parseFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static param_message parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static param_message parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static param_message parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static param_message parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static param_message parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(param_message prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          param_message, Builder> implements
        param_messageOrBuilder {
      public Builder() {
        super(param_message.defaultInstanceForBuilder());
      }
      @Override
      public MsgCase getMsgCase() {
        return instance.getMsgCase();
      }

      public Builder clearMsg() {
        copyOnWrite();
        param_message.doClearMsg(instance);
        return this;
      }

      @Override
      @Deprecated
      public boolean hasTrip() {
        return instance.hasTrip();
      }
      @Override
      @Deprecated
      public trip getTrip() {
        return instance.getTrip();
      }
      @Deprecated
      public Builder setTrip(trip value) {
        copyOnWrite();
        param_message.doSetTrip(instance, value);
        return this;
      }
      @Deprecated
      public Builder setTrip(trip.Builder builderForValue) {
        copyOnWrite();
        param_message.doSetTrip(instance, builderForValue.build());
        return this;
      }
      @Deprecated
      public Builder mergeTrip(trip value) {
        copyOnWrite();
        param_message.doMergeTrip(instance, value);
        return this;
      }
      @Deprecated
      public Builder clearTrip() {
        copyOnWrite();
        param_message.doClearTrip(instance);
        return this;
      }

      @Override
      @Deprecated
      public boolean hasLocked() {
        return instance.hasLocked();
      }
      @Override
      @Deprecated
      public locked getLocked() {
        return instance.getLocked();
      }
      @Deprecated
      public Builder setLocked(locked value) {
        copyOnWrite();
        param_message.doSetLocked(instance, value);
        return this;
      }
      @Deprecated
      public Builder setLocked(locked.Builder builderForValue) {
        copyOnWrite();
        param_message.doSetLocked(instance, builderForValue.build());
        return this;
      }
      @Deprecated
      public Builder mergeLocked(locked value) {
        copyOnWrite();
        param_message.doMergeLocked(instance, value);
        return this;
      }
      @Deprecated
      public Builder clearLocked() {
        copyOnWrite();
        param_message.doClearLocked(instance);
        return this;
      }

      @Override
      public boolean hasUserInfo() {
        return instance.hasUserInfo();
      }
      @Override
      public user_info getUserInfo() {
        return instance.getUserInfo();
      }
      public Builder setUserInfo(user_info value) {
        copyOnWrite();
        param_message.doSetUserInfo(instance, value);
        return this;
      }
      public Builder setUserInfo(user_info.Builder builderForValue) {
        copyOnWrite();
        param_message.doSetUserInfo(instance, builderForValue.build());
        return this;
      }
      public Builder mergeUserInfo(user_info value) {
        copyOnWrite();
        param_message.doMergeUserInfo(instance, value);
        return this;
      }
      public Builder clearUserInfo() {
        copyOnWrite();
        param_message.doClearUserInfo(instance);
        return this;
      }

      @Override
      public boolean hasRequestInfo() {
        return instance.hasRequestInfo();
      }
      @Override
      public request_info getRequestInfo() {
        return instance.getRequestInfo();
      }
      public Builder setRequestInfo(request_info value) {
        copyOnWrite();
        param_message.doSetRequestInfo(instance, value);
        return this;
      }
      public Builder setRequestInfo(request_info.Builder builderForValue) {
        copyOnWrite();
        param_message.doSetRequestInfo(instance, builderForValue.build());
        return this;
      }
      public Builder mergeRequestInfo(request_info value) {
        copyOnWrite();
        param_message.doMergeRequestInfo(instance, value);
        return this;
      }
      public Builder clearRequestInfo() {
        copyOnWrite();
        param_message.doClearRequestInfo(instance);
        return this;
      }

      @Override
      public boolean hasRequestFile() {
        return instance.hasRequestFile();
      }
      @Override
      public request_file getRequestFile() {
        return instance.getRequestFile();
      }
      public Builder setRequestFile(request_file value) {
        copyOnWrite();
        param_message.doSetRequestFile(instance, value);
        return this;
      }
      public Builder setRequestFile(request_file.Builder builderForValue) {
        copyOnWrite();
        param_message.doSetRequestFile(instance, builderForValue.build());
        return this;
      }
      public Builder mergeRequestFile(request_file value) {
        copyOnWrite();
        param_message.doMergeRequestFile(instance, value);
        return this;
      }
      public Builder clearRequestFile() {
        copyOnWrite();
        param_message.doClearRequestFile(instance);
        return this;
      }

      @Override
      public boolean hasStateOperation() {
        return instance.hasStateOperation();
      }
      @Override
      public state_operation getStateOperation() {
        return instance.getStateOperation();
      }
      public Builder setStateOperation(state_operation value) {
        copyOnWrite();
        param_message.doSetStateOperation(instance, value);
        return this;
      }
      public Builder setStateOperation(state_operation.Builder builderForValue) {
        copyOnWrite();
        param_message.doSetStateOperation(instance, builderForValue.build());
        return this;
      }
      public Builder mergeStateOperation(state_operation value) {
        copyOnWrite();
        param_message.doMergeStateOperation(instance, value);
        return this;
      }
      public Builder clearStateOperation() {
        copyOnWrite();
        param_message.doClearStateOperation(instance);
        return this;
      }

      @Override
      public boolean hasThief() {
        return instance.hasThief();
      }
      @Override
      public thief getThief() {
        return instance.getThief();
      }
      public Builder setThief(thief value) {
        copyOnWrite();
        param_message.doSetThief(instance, value);
        return this;
      }
      public Builder setThief(thief.Builder builderForValue) {
        copyOnWrite();
        param_message.doSetThief(instance, builderForValue.build());
        return this;
      }
      public Builder mergeThief(thief value) {
        copyOnWrite();
        param_message.doMergeThief(instance, value);
        return this;
      }
      public Builder clearThief() {
        copyOnWrite();
        param_message.doClearThief(instance);
        return this;
      }

      @Override
      public boolean hasLight() {
        return instance.hasLight();
      }
      @Override
      public light getLight() {
        return instance.getLight();
      }
      public Builder setLight(light value) {
        copyOnWrite();
        param_message.doSetLight(instance, value);
        return this;
      }
      public Builder setLight(light.Builder builderForValue) {
        copyOnWrite();
        param_message.doSetLight(instance, builderForValue.build());
        return this;
      }
      public Builder mergeLight(light value) {
        copyOnWrite();
        param_message.doMergeLight(instance, value);
        return this;
      }
      public Builder clearLight() {
        copyOnWrite();
        param_message.doClearLight(instance);
        return this;
      }

      @Override
      public boolean hasSounds() {
        return instance.hasSounds();
      }
      @Override
      public sounds getSounds() {
        return instance.getSounds();
      }
      public Builder setSounds(sounds value) {
        copyOnWrite();
        param_message.doSetSounds(instance, value);
        return this;
      }
      public Builder setSounds(sounds.Builder builderForValue) {
        copyOnWrite();
        param_message.doSetSounds(instance, builderForValue.build());
        return this;
      }
      public Builder mergeSounds(sounds value) {
        copyOnWrite();
        param_message.doMergeSounds(instance, value);
        return this;
      }
      public Builder clearSounds() {
        copyOnWrite();
        param_message.doClearSounds(instance);
        return this;
      }

      @Override
      public boolean hasBatteryLock() {
        return instance.hasBatteryLock();
      }
      @Override
      public battery_lock getBatteryLock() {
        return instance.getBatteryLock();
      }
      public Builder setBatteryLock(battery_lock value) {
        copyOnWrite();
        param_message.doSetBatteryLock(instance, value);
        return this;
      }
      public Builder setBatteryLock(battery_lock.Builder builderForValue) {
        copyOnWrite();
        param_message.doSetBatteryLock(instance, builderForValue.build());
        return this;
      }
      public Builder mergeBatteryLock(battery_lock value) {
        copyOnWrite();
        param_message.doMergeBatteryLock(instance, value);
        return this;
      }
      public Builder clearBatteryLock() {
        copyOnWrite();
        param_message.doClearBatteryLock(instance);
        return this;
      }

      @Override
      public boolean hasBatteryControl() {
        return instance.hasBatteryControl();
      }
      @Override
      public battery_control getBatteryControl() {
        return instance.getBatteryControl();
      }
      public Builder setBatteryControl(battery_control value) {
        copyOnWrite();
        param_message.doSetBatteryControl(instance, value);
        return this;
      }
      public Builder setBatteryControl(battery_control.Builder builderForValue) {
        copyOnWrite();
        param_message.doSetBatteryControl(instance, builderForValue.build());
        return this;
      }
      public Builder mergeBatteryControl(battery_control value) {
        copyOnWrite();
        param_message.doMergeBatteryControl(instance, value);
        return this;
      }
      public Builder clearBatteryControl() {
        copyOnWrite();
        param_message.doClearBatteryControl(instance);
        return this;
      }
    }

    @Override
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new param_message();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "msg_",
              "msgCase_",
              locked.class,
              user_info.class,
              request_info.class,
              trip.class,
              request_file.class,
              state_operation.class,
              thief.class,
              light.class,
              sounds.class,
              battery_lock.class,
              battery_control.class,
            };
            // Encoded field layout read by the protobuf lite runtime.
            String info =
                "\u0000\u000b\u0001\u0000\u0001\u000b\u000b\u0000\u0000\u0000\u0001<\u0000\u0002" +
                "<\u0000\u0003<\u0000\u0004<\u0000\u0005<\u0000\u0006<\u0000\u0007<\u0000\b<" +
                "\u0000\t<\u0000\n<\u0000\u000b<\u0000";
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<param_message> parser = PARSER;
          if (parser == null) {
            synchronized (param_message.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<param_message>(DEFAULT_INSTANCE);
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
        default:
          throw new UnsupportedOperationException();
      }
    }

    private static final param_message DEFAULT_INSTANCE;
    static {
      param_message defaultInstance = new param_message();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        param_message.class, defaultInstance);
    }

    public static param_message getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<param_message> PARSER;

    public static Parser<param_message> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface param_messageOrBuilder extends
      MessageLiteOrBuilder {
    battery_control getBatteryControl();

    battery_lock getBatteryLock();

    light getLight();

    @Deprecated
    locked getLocked();

    param_message.MsgCase getMsgCase();

    request_file getRequestFile();

    request_info getRequestInfo();

    sounds getSounds();

    state_operation getStateOperation();

    thief getThief();

    @Deprecated
    trip getTrip();

    user_info getUserInfo();

    boolean hasBatteryControl();

    boolean hasBatteryLock();

    boolean hasLight();

    @Deprecated
    boolean hasLocked();

    boolean hasRequestFile();

    boolean hasRequestInfo();

    boolean hasSounds();

    boolean hasStateOperation();

    boolean hasThief();

    @Deprecated
    boolean hasTrip();

    boolean hasUserInfo();
  }

  public static final class battery_control extends
      GeneratedMessageLite<
          battery_control, battery_control.Builder> implements
      battery_controlOrBuilder {
    public static final int OP_FIELD_NUMBER = 1;
    private int op_;
    @Override
    public int getOpValue() {
      return op_;
    }
    @Override
    public battery_operation getOp() {
      battery_operation result = battery_operation.forNumber(op_);
      return result == null ? battery_operation.UNRECOGNIZED : result;
    }
    public final void setOpValueInternal(int value) {
      op_ = value;
    }
    public final void setOpInternal(battery_operation value) {
      op_ = value.getNumber();
    }
    public final void clearOpInternal() {
      op_ = 0;
    }

    public static battery_control defaultInstanceForBuilder() {
      return DEFAULT_INSTANCE;
    }
    public static void doSetOpValue(battery_control message, int value) {
      message.setOpValueInternal(value);
    }
    public static void doSetOp(battery_control message, battery_operation value) {
      message.setOpInternal(value);
    }
    public static void doClearOp(battery_control message) {
      message.clearOpInternal();
    }

    public static battery_control parseFrom(ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static battery_control parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static battery_control parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static battery_control parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static battery_control parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static battery_control parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static battery_control parseFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static battery_control parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static battery_control parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static battery_control parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static battery_control parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static battery_control parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(battery_control prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          battery_control, Builder> implements
        battery_controlOrBuilder {
      public Builder() {
        super(battery_control.defaultInstanceForBuilder());
      }

      @Override
      public int getOpValue() {
        return instance.getOpValue();
      }
      public Builder setOpValue(int value) {
        copyOnWrite();
        battery_control.doSetOpValue(instance, value);
        return this;
      }
      @Override
      public battery_operation getOp() {
        return instance.getOp();
      }
      public Builder setOp(battery_operation value) {
        copyOnWrite();
        battery_control.doSetOp(instance, value);
        return this;
      }
      public Builder clearOp() {
        copyOnWrite();
        battery_control.doClearOp(instance);
        return this;
      }
    }

    @Override
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new battery_control();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "op_",
            };
            String info =
                "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\f";
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<battery_control> parser = PARSER;
          if (parser == null) {
            synchronized (battery_control.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<battery_control>(DEFAULT_INSTANCE);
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
        default:
          throw new UnsupportedOperationException();
      }
    }

    private static final battery_control DEFAULT_INSTANCE;
    static {
      battery_control defaultInstance = new battery_control();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        battery_control.class, defaultInstance);
    }

    public static battery_control getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<battery_control> PARSER;

    public static Parser<battery_control> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface battery_controlOrBuilder extends
      MessageLiteOrBuilder {
    battery_operation getOp();

    int getOpValue();
  }

  public static final class battery_lock extends
      GeneratedMessageLite<
          battery_lock, battery_lock.Builder> implements
      battery_lockOrBuilder {
    public static final int OP_FIELD_NUMBER = 1;
    private int op_;
    @Override
    public int getOpValue() {
      return op_;
    }
    @Override
    public operation getOp() {
      operation result = operation.forNumber(op_);
      return result == null ? operation.UNRECOGNIZED : result;
    }
    public final void setOpValueInternal(int value) {
      op_ = value;
    }
    public final void setOpInternal(operation value) {
      op_ = value.getNumber();
    }
    public final void clearOpInternal() {
      op_ = 0;
    }

    public static final int LOCKED_STATUS_FIELD_NUMBER = 2;
    private int lockedStatus_;
    @Override
    public int getLockedStatusValue() {
      return lockedStatus_;
    }
    @Override
    public locked_status getLockedStatus() {
      locked_status result = locked_status.forNumber(lockedStatus_);
      return result == null ? locked_status.UNRECOGNIZED : result;
    }
    public final void setLockedStatusValueInternal(int value) {
      lockedStatus_ = value;
    }
    public final void setLockedStatusInternal(locked_status value) {
      lockedStatus_ = value.getNumber();
    }
    public final void clearLockedStatusInternal() {
      lockedStatus_ = 0;
    }

    public static final int ERROR_FIELD_NUMBER = 3;
    private int error_;
    @Override
    public int getErrorValue() {
      return error_;
    }
    @Override
    public locked_error getError() {
      locked_error result = locked_error.forNumber(error_);
      return result == null ? locked_error.UNRECOGNIZED : result;
    }
    public final void setErrorValueInternal(int value) {
      error_ = value;
    }
    public final void setErrorInternal(locked_error value) {
      error_ = value.getNumber();
    }
    public final void clearErrorInternal() {
      error_ = 0;
    }

    public static final int TIMEOUT_FIELD_NUMBER = 4;
    private int timeout_;
    @Override
    public int getTimeout() {
      return timeout_;
    }
    public final void setTimeoutInternal(int value) {
      timeout_ = value;
    }
    public final void clearTimeoutInternal() {
      timeout_ = 0;
    }

    public static battery_lock defaultInstanceForBuilder() {
      return DEFAULT_INSTANCE;
    }
    public static void doSetOpValue(battery_lock message, int value) {
      message.setOpValueInternal(value);
    }
    public static void doSetOp(battery_lock message, operation value) {
      message.setOpInternal(value);
    }
    public static void doClearOp(battery_lock message) {
      message.clearOpInternal();
    }
    public static void doSetLockedStatusValue(battery_lock message, int value) {
      message.setLockedStatusValueInternal(value);
    }
    public static void doSetLockedStatus(battery_lock message, locked_status value) {
      message.setLockedStatusInternal(value);
    }
    public static void doClearLockedStatus(battery_lock message) {
      message.clearLockedStatusInternal();
    }
    public static void doSetErrorValue(battery_lock message, int value) {
      message.setErrorValueInternal(value);
    }
    public static void doSetError(battery_lock message, locked_error value) {
      message.setErrorInternal(value);
    }
    public static void doClearError(battery_lock message) {
      message.clearErrorInternal();
    }
    public static void doSetTimeout(battery_lock message, int value) {
      message.setTimeoutInternal(value);
    }
    public static void doClearTimeout(battery_lock message) {
      message.clearTimeoutInternal();
    }

    public static battery_lock parseFrom(ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static battery_lock parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static battery_lock parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static battery_lock parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static battery_lock parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static battery_lock parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static battery_lock parseFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static battery_lock parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static battery_lock parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static battery_lock parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static battery_lock parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static battery_lock parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(battery_lock prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          battery_lock, Builder> implements
        battery_lockOrBuilder {
      public Builder() {
        super(battery_lock.defaultInstanceForBuilder());
      }

      @Override
      public int getOpValue() {
        return instance.getOpValue();
      }
      public Builder setOpValue(int value) {
        copyOnWrite();
        battery_lock.doSetOpValue(instance, value);
        return this;
      }
      @Override
      public operation getOp() {
        return instance.getOp();
      }
      public Builder setOp(operation value) {
        copyOnWrite();
        battery_lock.doSetOp(instance, value);
        return this;
      }
      public Builder clearOp() {
        copyOnWrite();
        battery_lock.doClearOp(instance);
        return this;
      }

      @Override
      public int getLockedStatusValue() {
        return instance.getLockedStatusValue();
      }
      public Builder setLockedStatusValue(int value) {
        copyOnWrite();
        battery_lock.doSetLockedStatusValue(instance, value);
        return this;
      }
      @Override
      public locked_status getLockedStatus() {
        return instance.getLockedStatus();
      }
      public Builder setLockedStatus(locked_status value) {
        copyOnWrite();
        battery_lock.doSetLockedStatus(instance, value);
        return this;
      }
      public Builder clearLockedStatus() {
        copyOnWrite();
        battery_lock.doClearLockedStatus(instance);
        return this;
      }

      @Override
      public int getErrorValue() {
        return instance.getErrorValue();
      }
      public Builder setErrorValue(int value) {
        copyOnWrite();
        battery_lock.doSetErrorValue(instance, value);
        return this;
      }
      @Override
      public locked_error getError() {
        return instance.getError();
      }
      public Builder setError(locked_error value) {
        copyOnWrite();
        battery_lock.doSetError(instance, value);
        return this;
      }
      public Builder clearError() {
        copyOnWrite();
        battery_lock.doClearError(instance);
        return this;
      }

      @Override
      public int getTimeout() {
        return instance.getTimeout();
      }
      public Builder setTimeout(int value) {
        copyOnWrite();
        battery_lock.doSetTimeout(instance, value);
        return this;
      }
      public Builder clearTimeout() {
        copyOnWrite();
        battery_lock.doClearTimeout(instance);
        return this;
      }
    }

    @Override
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new battery_lock();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "op_",
              "lockedStatus_",
              "error_",
              "timeout_",
            };
            String info =
                "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\f\u0002\f" +
                "\u0003\f\u0004\u000b";
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<battery_lock> parser = PARSER;
          if (parser == null) {
            synchronized (battery_lock.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<battery_lock>(DEFAULT_INSTANCE);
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
        default:
          throw new UnsupportedOperationException();
      }
    }

    private static final battery_lock DEFAULT_INSTANCE;
    static {
      battery_lock defaultInstance = new battery_lock();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        battery_lock.class, defaultInstance);
    }

    public static battery_lock getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<battery_lock> PARSER;

    public static Parser<battery_lock> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface battery_lockOrBuilder extends
      MessageLiteOrBuilder {
    locked_error getError();

    int getErrorValue();

    locked_status getLockedStatus();

    int getLockedStatusValue();

    operation getOp();

    int getOpValue();

    int getTimeout();
  }

  public static final class sounds extends
      GeneratedMessageLite<
          sounds, sounds.Builder> implements
      soundsOrBuilder {
    public static final int SOUND_FIELD_NUMBER = 1;
    private Internal.ProtobufList<sound> sound_ = GeneratedMessageLite.emptyProtobufList();
    @Override
    public List<sound> getSoundList() {
      return sound_;
    }
    public List<? extends soundOrBuilder>
        getSoundOrBuilderList() {
      return sound_;
    }
    @Override
    public int getSoundCount() {
      return sound_.size();
    }
    @Override
    public sound getSound(int index) {
      return sound_.get(index);
    }
    public soundOrBuilder getSoundOrBuilder(
        int index) {
      return sound_.get(index);
    }
    public final void ensureSoundIsMutable() {
      Internal.ProtobufList<sound> tmp = sound_;
      if (!tmp.isModifiable()) {
        sound_ =
            GeneratedMessageLite.mutableCopy(tmp);
      }
    }

    public final void setSoundInternal(
        int index, sound value) {
      value.getClass();
      ensureSoundIsMutable();
      sound_.set(index, value);
    }
    public final void addSoundInternal(sound value) {
      value.getClass();
      ensureSoundIsMutable();
      sound_.add(value);
    }
    public final void addSoundAtInternal(
        int index, sound value) {
      value.getClass();
      ensureSoundIsMutable();
      sound_.add(index, value);
    }
    public final void addAllSoundInternal(
        Iterable<? extends sound> values) {
      ensureSoundIsMutable();
      AbstractMessageLite.addAll(
          values, sound_);
    }
    public final void clearSoundInternal() {
      sound_ = GeneratedMessageLite.emptyProtobufList();
    }
    public final void removeSoundInternal(int index) {
      ensureSoundIsMutable();
      sound_.remove(index);
    }

    public static sounds defaultInstanceForBuilder() {
      return DEFAULT_INSTANCE;
    }
    public static void doSetSound(sounds message, int index, sound value) {
      message.setSoundInternal(index, value);
    }
    public static void doAddSound(sounds message, sound value) {
      message.addSoundInternal(value);
    }
    public static void doAddSoundAt(sounds message, int index, sound value) {
      message.addSoundAtInternal(index, value);
    }
    public static void doAddAllSound(sounds message, Iterable<? extends sound> values) {
      message.addAllSoundInternal(values);
    }
    public static void doClearSound(sounds message) {
      message.clearSoundInternal();
    }
    public static void doRemoveSound(sounds message, int index) {
      message.removeSoundInternal(index);
    }

    public static sounds parseFrom(ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static sounds parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static sounds parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static sounds parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static sounds parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static sounds parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static sounds parseFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static sounds parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static sounds parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static sounds parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static sounds parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static sounds parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(sounds prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          sounds, Builder> implements
        soundsOrBuilder {
      public Builder() {
        super(sounds.defaultInstanceForBuilder());
      }

      @Override
      public List<sound> getSoundList() {
        return Collections.unmodifiableList(
            instance.getSoundList());
      }
      @Override
      public int getSoundCount() {
        return instance.getSoundCount();
      }
      @Override
      public sound getSound(int index) {
        return instance.getSound(index);
      }
      public Builder setSound(
          int index, sound value) {
        copyOnWrite();
        sounds.doSetSound(instance, index, value);
        return this;
      }
      public Builder setSound(
          int index, sound.Builder builderForValue) {
        copyOnWrite();
        sounds.doSetSound(instance, index,
            builderForValue.build());
        return this;
      }
      public Builder addSound(sound value) {
        copyOnWrite();
        sounds.doAddSound(instance, value);
        return this;
      }
      public Builder addSound(
          int index, sound value) {
        copyOnWrite();
        sounds.doAddSoundAt(instance, index, value);
        return this;
      }
      public Builder addSound(
          sound.Builder builderForValue) {
        copyOnWrite();
        sounds.doAddSound(instance,
            builderForValue.build());
        return this;
      }
      public Builder addSound(
          int index, sound.Builder builderForValue) {
        copyOnWrite();
        sounds.doAddSoundAt(instance, index,
            builderForValue.build());
        return this;
      }
      public Builder addAllSound(
          Iterable<? extends sound> values) {
        copyOnWrite();
        sounds.doAddAllSound(instance, values);
        return this;
      }
      public Builder clearSound() {
        copyOnWrite();
        sounds.doClearSound(instance);
        return this;
      }
      public Builder removeSound(int index) {
        copyOnWrite();
        sounds.doRemoveSound(instance, index);
        return this;
      }
    }

    @Override
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new sounds();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "sound_",
              sound.class,
            };
            String info =
                "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<sounds> parser = PARSER;
          if (parser == null) {
            synchronized (sounds.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<sounds>(DEFAULT_INSTANCE);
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
        default:
          throw new UnsupportedOperationException();
      }
    }

    private static final sounds DEFAULT_INSTANCE;
    static {
      sounds defaultInstance = new sounds();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        sounds.class, defaultInstance);
    }

    public static sounds getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<sounds> PARSER;

    public static Parser<sounds> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface soundsOrBuilder extends
      MessageLiteOrBuilder {
    sound getSound(int index);

    int getSoundCount();

    List<sound> getSoundList();
  }

  public static final class sound extends
      GeneratedMessageLite<
          sound, sound.Builder> implements
      soundOrBuilder {
    public static final int COUNT_FIELD_NUMBER = 1;
    private int count_;
    @Override
    public int getCount() {
      return count_;
    }
    public final void setCountInternal(int value) {
      count_ = value;
    }
    public final void clearCountInternal() {
      count_ = 0;
    }

    public static final int FREQ_FIELD_NUMBER = 2;
    private int freq_;
    @Override
    public int getFreq() {
      return freq_;
    }
    public final void setFreqInternal(int value) {
      freq_ = value;
    }
    public final void clearFreqInternal() {
      freq_ = 0;
    }

    public static final int VOLUME_PCT_FIELD_NUMBER = 3;
    private int volumePct_;
    @Override
    public int getVolumePct() {
      return volumePct_;
    }
    public final void setVolumePctInternal(int value) {
      volumePct_ = value;
    }
    public final void clearVolumePctInternal() {
      volumePct_ = 0;
    }

    public static final int DURATION_MS_FIELD_NUMBER = 4;
    private int durationMs_;
    @Override
    public int getDurationMs() {
      return durationMs_;
    }
    public final void setDurationMsInternal(int value) {
      durationMs_ = value;
    }
    public final void clearDurationMsInternal() {
      durationMs_ = 0;
    }

    public static final int SILENCE_MS_FIELD_NUMBER = 5;
    private int silenceMs_;
    @Override
    public int getSilenceMs() {
      return silenceMs_;
    }
    public final void setSilenceMsInternal(int value) {
      silenceMs_ = value;
    }
    public final void clearSilenceMsInternal() {
      silenceMs_ = 0;
    }

    public static sound defaultInstanceForBuilder() {
      return DEFAULT_INSTANCE;
    }
    public static void doSetCount(sound message, int value) {
      message.setCountInternal(value);
    }
    public static void doClearCount(sound message) {
      message.clearCountInternal();
    }
    public static void doSetFreq(sound message, int value) {
      message.setFreqInternal(value);
    }
    public static void doClearFreq(sound message) {
      message.clearFreqInternal();
    }
    public static void doSetVolumePct(sound message, int value) {
      message.setVolumePctInternal(value);
    }
    public static void doClearVolumePct(sound message) {
      message.clearVolumePctInternal();
    }
    public static void doSetDurationMs(sound message, int value) {
      message.setDurationMsInternal(value);
    }
    public static void doClearDurationMs(sound message) {
      message.clearDurationMsInternal();
    }
    public static void doSetSilenceMs(sound message, int value) {
      message.setSilenceMsInternal(value);
    }
    public static void doClearSilenceMs(sound message) {
      message.clearSilenceMsInternal();
    }

    public static sound parseFrom(ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static sound parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static sound parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static sound parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static sound parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static sound parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static sound parseFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static sound parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static sound parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static sound parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static sound parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static sound parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(sound prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          sound, Builder> implements
        soundOrBuilder {
      public Builder() {
        super(sound.defaultInstanceForBuilder());
      }

      @Override
      public int getCount() {
        return instance.getCount();
      }
      public Builder setCount(int value) {
        copyOnWrite();
        sound.doSetCount(instance, value);
        return this;
      }
      public Builder clearCount() {
        copyOnWrite();
        sound.doClearCount(instance);
        return this;
      }

      @Override
      public int getFreq() {
        return instance.getFreq();
      }
      public Builder setFreq(int value) {
        copyOnWrite();
        sound.doSetFreq(instance, value);
        return this;
      }
      public Builder clearFreq() {
        copyOnWrite();
        sound.doClearFreq(instance);
        return this;
      }

      @Override
      public int getVolumePct() {
        return instance.getVolumePct();
      }
      public Builder setVolumePct(int value) {
        copyOnWrite();
        sound.doSetVolumePct(instance, value);
        return this;
      }
      public Builder clearVolumePct() {
        copyOnWrite();
        sound.doClearVolumePct(instance);
        return this;
      }

      @Override
      public int getDurationMs() {
        return instance.getDurationMs();
      }
      public Builder setDurationMs(int value) {
        copyOnWrite();
        sound.doSetDurationMs(instance, value);
        return this;
      }
      public Builder clearDurationMs() {
        copyOnWrite();
        sound.doClearDurationMs(instance);
        return this;
      }

      @Override
      public int getSilenceMs() {
        return instance.getSilenceMs();
      }
      public Builder setSilenceMs(int value) {
        copyOnWrite();
        sound.doSetSilenceMs(instance, value);
        return this;
      }
      public Builder clearSilenceMs() {
        copyOnWrite();
        sound.doClearSilenceMs(instance);
        return this;
      }
    }

    @Override
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new sound();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "count_",
              "freq_",
              "volumePct_",
              "durationMs_",
              "silenceMs_",
            };
            String info =
                "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u000b\u0002" +
                "\u000b\u0003\u000b\u0004\u000b\u0005\u000b";
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<sound> parser = PARSER;
          if (parser == null) {
            synchronized (sound.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<sound>(DEFAULT_INSTANCE);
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
        default:
          throw new UnsupportedOperationException();
      }
    }

    private static final sound DEFAULT_INSTANCE;
    static {
      sound defaultInstance = new sound();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        sound.class, defaultInstance);
    }

    public static sound getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<sound> PARSER;

    public static Parser<sound> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface soundOrBuilder extends
      MessageLiteOrBuilder {
    int getCount();

    int getDurationMs();

    int getFreq();

    int getSilenceMs();

    int getVolumePct();
  }

  public static final class light extends
      GeneratedMessageLite<
          light, light.Builder> implements
      lightOrBuilder {
    public static final int PERIOD_MS_FIELD_NUMBER = 1;
    private int periodMs_;
    @Override
    public int getPeriodMs() {
      return periodMs_;
    }
    public final void setPeriodMsInternal(int value) {
      periodMs_ = value;
    }
    public final void clearPeriodMsInternal() {
      periodMs_ = 0;
    }

    public static final int DUTY_PCT_FIELD_NUMBER = 2;
    private int dutyPct_;
    @Override
    public int getDutyPct() {
      return dutyPct_;
    }
    public final void setDutyPctInternal(int value) {
      dutyPct_ = value;
    }
    public final void clearDutyPctInternal() {
      dutyPct_ = 0;
    }

    public static final int DURATION_MS_FIELD_NUMBER = 3;
    private int durationMs_;
    @Override
    public int getDurationMs() {
      return durationMs_;
    }
    public final void setDurationMsInternal(int value) {
      durationMs_ = value;
    }
    public final void clearDurationMsInternal() {
      durationMs_ = 0;
    }

    public static light defaultInstanceForBuilder() {
      return DEFAULT_INSTANCE;
    }
    public static void doSetPeriodMs(light message, int value) {
      message.setPeriodMsInternal(value);
    }
    public static void doClearPeriodMs(light message) {
      message.clearPeriodMsInternal();
    }
    public static void doSetDutyPct(light message, int value) {
      message.setDutyPctInternal(value);
    }
    public static void doClearDutyPct(light message) {
      message.clearDutyPctInternal();
    }
    public static void doSetDurationMs(light message, int value) {
      message.setDurationMsInternal(value);
    }
    public static void doClearDurationMs(light message) {
      message.clearDurationMsInternal();
    }

    public static light parseFrom(ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static light parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static light parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static light parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static light parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static light parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static light parseFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static light parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static light parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static light parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static light parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static light parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(light prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          light, Builder> implements
        lightOrBuilder {
      public Builder() {
        super(light.defaultInstanceForBuilder());
      }

      @Override
      public int getPeriodMs() {
        return instance.getPeriodMs();
      }
      public Builder setPeriodMs(int value) {
        copyOnWrite();
        light.doSetPeriodMs(instance, value);
        return this;
      }
      public Builder clearPeriodMs() {
        copyOnWrite();
        light.doClearPeriodMs(instance);
        return this;
      }

      @Override
      public int getDutyPct() {
        return instance.getDutyPct();
      }
      public Builder setDutyPct(int value) {
        copyOnWrite();
        light.doSetDutyPct(instance, value);
        return this;
      }
      public Builder clearDutyPct() {
        copyOnWrite();
        light.doClearDutyPct(instance);
        return this;
      }

      @Override
      public int getDurationMs() {
        return instance.getDurationMs();
      }
      public Builder setDurationMs(int value) {
        copyOnWrite();
        light.doSetDurationMs(instance, value);
        return this;
      }
      public Builder clearDurationMs() {
        copyOnWrite();
        light.doClearDurationMs(instance);
        return this;
      }
    }

    @Override
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new light();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "periodMs_",
              "dutyPct_",
              "durationMs_",
            };
            String info =
                "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u000b\u0002" +
                "\u000b\u0003\u000b";
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<light> parser = PARSER;
          if (parser == null) {
            synchronized (light.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<light>(DEFAULT_INSTANCE);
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
        default:
          throw new UnsupportedOperationException();
      }
    }

    private static final light DEFAULT_INSTANCE;
    static {
      light defaultInstance = new light();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        light.class, defaultInstance);
    }

    public static light getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<light> PARSER;

    public static Parser<light> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface lightOrBuilder extends
      MessageLiteOrBuilder {
    int getDurationMs();

    int getDutyPct();

    int getPeriodMs();
  }

  public static final class thief extends
      GeneratedMessageLite<
          thief, thief.Builder> implements
      thiefOrBuilder {
    public static final int OP_FIELD_NUMBER = 1;
    private int op_;
    @Override
    public int getOpValue() {
      return op_;
    }
    @Override
    public operation getOp() {
      operation result = operation.forNumber(op_);
      return result == null ? operation.UNRECOGNIZED : result;
    }
    public final void setOpValueInternal(int value) {
      op_ = value;
    }
    public final void setOpInternal(operation value) {
      op_ = value.getNumber();
    }
    public final void clearOpInternal() {
      op_ = 0;
    }

    public static final int DISABLE_FIELD_NUMBER = 2;
    private boolean disable_;
    @Override
    public boolean getDisable() {
      return disable_;
    }
    public final void setDisableInternal(boolean value) {
      disable_ = value;
    }
    public final void clearDisableInternal() {
      disable_ = false;
    }

    public static final int TIMEOUT_FIELD_NUMBER = 3;
    private int timeout_;
    @Override
    public int getTimeout() {
      return timeout_;
    }
    public final void setTimeoutInternal(int value) {
      timeout_ = value;
    }
    public final void clearTimeoutInternal() {
      timeout_ = 0;
    }

    public static final int ERROR_FIELD_NUMBER = 4;
    private int error_;
    @Override
    public int getErrorValue() {
      return error_;
    }
    @Override
    public thief_error getError() {
      thief_error result = thief_error.forNumber(error_);
      return result == null ? thief_error.UNRECOGNIZED : result;
    }
    public final void setErrorValueInternal(int value) {
      error_ = value;
    }
    public final void setErrorInternal(thief_error value) {
      error_ = value.getNumber();
    }
    public final void clearErrorInternal() {
      error_ = 0;
    }

    public static thief defaultInstanceForBuilder() {
      return DEFAULT_INSTANCE;
    }
    public static void doSetOpValue(thief message, int value) {
      message.setOpValueInternal(value);
    }
    public static void doSetOp(thief message, operation value) {
      message.setOpInternal(value);
    }
    public static void doClearOp(thief message) {
      message.clearOpInternal();
    }
    public static void doSetDisable(thief message, boolean value) {
      message.setDisableInternal(value);
    }
    public static void doClearDisable(thief message) {
      message.clearDisableInternal();
    }
    public static void doSetTimeout(thief message, int value) {
      message.setTimeoutInternal(value);
    }
    public static void doClearTimeout(thief message) {
      message.clearTimeoutInternal();
    }
    public static void doSetErrorValue(thief message, int value) {
      message.setErrorValueInternal(value);
    }
    public static void doSetError(thief message, thief_error value) {
      message.setErrorInternal(value);
    }
    public static void doClearError(thief message) {
      message.clearErrorInternal();
    }

    public static thief parseFrom(ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static thief parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static thief parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static thief parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static thief parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static thief parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static thief parseFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static thief parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static thief parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static thief parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static thief parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static thief parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(thief prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          thief, Builder> implements
        thiefOrBuilder {
      public Builder() {
        super(thief.defaultInstanceForBuilder());
      }

      @Override
      public int getOpValue() {
        return instance.getOpValue();
      }
      public Builder setOpValue(int value) {
        copyOnWrite();
        thief.doSetOpValue(instance, value);
        return this;
      }
      @Override
      public operation getOp() {
        return instance.getOp();
      }
      public Builder setOp(operation value) {
        copyOnWrite();
        thief.doSetOp(instance, value);
        return this;
      }
      public Builder clearOp() {
        copyOnWrite();
        thief.doClearOp(instance);
        return this;
      }

      @Override
      public boolean getDisable() {
        return instance.getDisable();
      }
      public Builder setDisable(boolean value) {
        copyOnWrite();
        thief.doSetDisable(instance, value);
        return this;
      }
      public Builder clearDisable() {
        copyOnWrite();
        thief.doClearDisable(instance);
        return this;
      }

      @Override
      public int getTimeout() {
        return instance.getTimeout();
      }
      public Builder setTimeout(int value) {
        copyOnWrite();
        thief.doSetTimeout(instance, value);
        return this;
      }
      public Builder clearTimeout() {
        copyOnWrite();
        thief.doClearTimeout(instance);
        return this;
      }

      @Override
      public int getErrorValue() {
        return instance.getErrorValue();
      }
      public Builder setErrorValue(int value) {
        copyOnWrite();
        thief.doSetErrorValue(instance, value);
        return this;
      }
      @Override
      public thief_error getError() {
        return instance.getError();
      }
      public Builder setError(thief_error value) {
        copyOnWrite();
        thief.doSetError(instance, value);
        return this;
      }
      public Builder clearError() {
        copyOnWrite();
        thief.doClearError(instance);
        return this;
      }
    }

    @Override
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new thief();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "op_",
              "disable_",
              "timeout_",
              "error_",
            };
            String info =
                "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\f\u0002\u0007" +
                "\u0003\u000b\u0004\f";
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<thief> parser = PARSER;
          if (parser == null) {
            synchronized (thief.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<thief>(DEFAULT_INSTANCE);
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
        default:
          throw new UnsupportedOperationException();
      }
    }

    private static final thief DEFAULT_INSTANCE;
    static {
      thief defaultInstance = new thief();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        thief.class, defaultInstance);
    }

    public static thief getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<thief> PARSER;

    public static Parser<thief> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface thiefOrBuilder extends
      MessageLiteOrBuilder {
    boolean getDisable();

    thief_error getError();

    int getErrorValue();

    operation getOp();

    int getOpValue();

    int getTimeout();
  }

  public static final class request_file extends
      GeneratedMessageLite<
          request_file, request_file.Builder> implements
      request_fileOrBuilder {
    public static final int TYPE_FIELD_NUMBER = 1;
    private int type_;
    @Override
    public int getTypeValue() {
      return type_;
    }
    @Override
    public request_file_type getType() {
      request_file_type result = request_file_type.forNumber(type_);
      return result == null ? request_file_type.UNRECOGNIZED : result;
    }
    public final void setTypeValueInternal(int value) {
      type_ = value;
    }
    public final void setTypeInternal(request_file_type value) {
      type_ = value.getNumber();
    }
    public final void clearTypeInternal() {
      type_ = 0;
    }

    public static request_file defaultInstanceForBuilder() {
      return DEFAULT_INSTANCE;
    }
    public static void doSetTypeValue(request_file message, int value) {
      message.setTypeValueInternal(value);
    }
    public static void doSetType(request_file message, request_file_type value) {
      message.setTypeInternal(value);
    }
    public static void doClearType(request_file message) {
      message.clearTypeInternal();
    }

    public static request_file parseFrom(ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static request_file parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static request_file parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static request_file parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static request_file parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static request_file parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static request_file parseFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static request_file parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static request_file parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static request_file parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static request_file parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static request_file parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(request_file prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          request_file, Builder> implements
        request_fileOrBuilder {
      public Builder() {
        super(request_file.defaultInstanceForBuilder());
      }

      @Override
      public int getTypeValue() {
        return instance.getTypeValue();
      }
      public Builder setTypeValue(int value) {
        copyOnWrite();
        request_file.doSetTypeValue(instance, value);
        return this;
      }
      @Override
      public request_file_type getType() {
        return instance.getType();
      }
      public Builder setType(request_file_type value) {
        copyOnWrite();
        request_file.doSetType(instance, value);
        return this;
      }
      public Builder clearType() {
        copyOnWrite();
        request_file.doClearType(instance);
        return this;
      }
    }

    @Override
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new request_file();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "type_",
            };
            String info =
                "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\f";
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<request_file> parser = PARSER;
          if (parser == null) {
            synchronized (request_file.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<request_file>(DEFAULT_INSTANCE);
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
        default:
          throw new UnsupportedOperationException();
      }
    }

    private static final request_file DEFAULT_INSTANCE;
    static {
      request_file defaultInstance = new request_file();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        request_file.class, defaultInstance);
    }

    public static request_file getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<request_file> PARSER;

    public static Parser<request_file> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface request_fileOrBuilder extends
      MessageLiteOrBuilder {
    request_file_type getType();

    int getTypeValue();
  }

  public static final class request_info extends
      GeneratedMessageLite<
          request_info, request_info.Builder> implements
      request_infoOrBuilder {
    public static final int MSG_FIELD_NUMBER = 1;
    private int msg_;
    @Override
    public int getMsgValue() {
      return msg_;
    }
    @Override
    public e_info_message getMsg() {
      e_info_message result = e_info_message.forNumber(msg_);
      return result == null ? e_info_message.UNRECOGNIZED : result;
    }
    public final void setMsgValueInternal(int value) {
      msg_ = value;
    }
    public final void setMsgInternal(e_info_message value) {
      msg_ = value.getNumber();
    }
    public final void clearMsgInternal() {
      msg_ = 0;
    }

    public static request_info defaultInstanceForBuilder() {
      return DEFAULT_INSTANCE;
    }
    public static void doSetMsgValue(request_info message, int value) {
      message.setMsgValueInternal(value);
    }
    public static void doSetMsg(request_info message, e_info_message value) {
      message.setMsgInternal(value);
    }
    public static void doClearMsg(request_info message) {
      message.clearMsgInternal();
    }

    public static request_info parseFrom(ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static request_info parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static request_info parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static request_info parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static request_info parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static request_info parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static request_info parseFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static request_info parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static request_info parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static request_info parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static request_info parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static request_info parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(request_info prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          request_info, Builder> implements
        request_infoOrBuilder {
      public Builder() {
        super(request_info.defaultInstanceForBuilder());
      }

      @Override
      public int getMsgValue() {
        return instance.getMsgValue();
      }
      public Builder setMsgValue(int value) {
        copyOnWrite();
        request_info.doSetMsgValue(instance, value);
        return this;
      }
      @Override
      public e_info_message getMsg() {
        return instance.getMsg();
      }
      public Builder setMsg(e_info_message value) {
        copyOnWrite();
        request_info.doSetMsg(instance, value);
        return this;
      }
      public Builder clearMsg() {
        copyOnWrite();
        request_info.doClearMsg(instance);
        return this;
      }
    }

    @Override
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new request_info();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "msg_",
            };
            String info =
                "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\f";
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<request_info> parser = PARSER;
          if (parser == null) {
            synchronized (request_info.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<request_info>(DEFAULT_INSTANCE);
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
        default:
          throw new UnsupportedOperationException();
      }
    }

    private static final request_info DEFAULT_INSTANCE;
    static {
      request_info defaultInstance = new request_info();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        request_info.class, defaultInstance);
    }

    public static request_info getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<request_info> PARSER;

    public static Parser<request_info> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface request_infoOrBuilder extends
      MessageLiteOrBuilder {
    e_info_message getMsg();

    int getMsgValue();
  }

  public static final class user_info extends
      GeneratedMessageLite<
          user_info, user_info.Builder> implements
      user_infoOrBuilder {
    public static final int ID_FIELD_NUMBER = 1;
    private int id_;
    @Override
    public int getId() {
      return id_;
    }
    public final void setIdInternal(int value) {
      id_ = value;
    }
    public final void clearIdInternal() {
      id_ = 0;
    }

    public static user_info defaultInstanceForBuilder() {
      return DEFAULT_INSTANCE;
    }
    public static void doSetId(user_info message, int value) {
      message.setIdInternal(value);
    }
    public static void doClearId(user_info message) {
      message.clearIdInternal();
    }

    public static user_info parseFrom(ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static user_info parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static user_info parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static user_info parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static user_info parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static user_info parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static user_info parseFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static user_info parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static user_info parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static user_info parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static user_info parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static user_info parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(user_info prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          user_info, Builder> implements
        user_infoOrBuilder {
      public Builder() {
        super(user_info.defaultInstanceForBuilder());
      }

      @Override
      public int getId() {
        return instance.getId();
      }
      public Builder setId(int value) {
        copyOnWrite();
        user_info.doSetId(instance, value);
        return this;
      }
      public Builder clearId() {
        copyOnWrite();
        user_info.doClearId(instance);
        return this;
      }
    }

    @Override
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new user_info();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "id_",
            };
            String info =
                "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0004";
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<user_info> parser = PARSER;
          if (parser == null) {
            synchronized (user_info.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<user_info>(DEFAULT_INSTANCE);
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
        default:
          throw new UnsupportedOperationException();
      }
    }

    private static final user_info DEFAULT_INSTANCE;
    static {
      user_info defaultInstance = new user_info();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        user_info.class, defaultInstance);
    }

    public static user_info getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<user_info> PARSER;

    public static Parser<user_info> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface user_infoOrBuilder extends
      MessageLiteOrBuilder {
    int getId();
  }

  public static final class state_operation extends
      GeneratedMessageLite<
          state_operation, state_operation.Builder> implements
      state_operationOrBuilder {
    public static final int OP_FIELD_NUMBER = 1;
    private int op_;
    @Override
    public int getOpValue() {
      return op_;
    }
    @Override
    public operation getOp() {
      operation result = operation.forNumber(op_);
      return result == null ? operation.UNRECOGNIZED : result;
    }
    public final void setOpValueInternal(int value) {
      op_ = value;
    }
    public final void setOpInternal(operation value) {
      op_ = value.getNumber();
    }
    public final void clearOpInternal() {
      op_ = 0;
    }

    public static final int BIKE_STATE_EXTENDED_FIELD_NUMBER = 5;
    private BikeState.bike_state_extended bikeStateExtended_;
    @Override
    public boolean hasBikeStateExtended() {
      return bikeStateExtended_ != null;
    }
    @Override
    public BikeState.bike_state_extended getBikeStateExtended() {
      return bikeStateExtended_ == null ? BikeState.bike_state_extended.getDefaultInstance() : bikeStateExtended_;
    }
    public final void setBikeStateExtendedInternal(BikeState.bike_state_extended value) {
      value.getClass();
      bikeStateExtended_ = value;
    }
    public final void mergeBikeStateExtendedInternal(BikeState.bike_state_extended value) {
      value.getClass();
      if (bikeStateExtended_ != null &&
          bikeStateExtended_ != BikeState.bike_state_extended.getDefaultInstance()) {
        bikeStateExtended_ =
          BikeState.bike_state_extended.newBuilder(bikeStateExtended_).mergeFrom(value).buildPartial();
      } else {
        bikeStateExtended_ = value;
      }
    }
    public final void clearBikeStateExtendedInternal() {
      bikeStateExtended_ = null;
    }

    public static state_operation defaultInstanceForBuilder() {
      return DEFAULT_INSTANCE;
    }
    public static void doSetOpValue(state_operation message, int value) {
      message.setOpValueInternal(value);
    }
    public static void doSetOp(state_operation message, operation value) {
      message.setOpInternal(value);
    }
    public static void doClearOp(state_operation message) {
      message.clearOpInternal();
    }
    public static void doSetBikeStateExtended(state_operation message, BikeState.bike_state_extended value) {
      message.setBikeStateExtendedInternal(value);
    }
    public static void doMergeBikeStateExtended(state_operation message, BikeState.bike_state_extended value) {
      message.mergeBikeStateExtendedInternal(value);
    }
    public static void doClearBikeStateExtended(state_operation message) {
      message.clearBikeStateExtendedInternal();
    }

    public static state_operation parseFrom(ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static state_operation parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static state_operation parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static state_operation parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static state_operation parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static state_operation parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static state_operation parseFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static state_operation parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static state_operation parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static state_operation parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static state_operation parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static state_operation parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(state_operation prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          state_operation, Builder> implements
        state_operationOrBuilder {
      public Builder() {
        super(state_operation.defaultInstanceForBuilder());
      }

      @Override
      public int getOpValue() {
        return instance.getOpValue();
      }
      public Builder setOpValue(int value) {
        copyOnWrite();
        state_operation.doSetOpValue(instance, value);
        return this;
      }
      @Override
      public operation getOp() {
        return instance.getOp();
      }
      public Builder setOp(operation value) {
        copyOnWrite();
        state_operation.doSetOp(instance, value);
        return this;
      }
      public Builder clearOp() {
        copyOnWrite();
        state_operation.doClearOp(instance);
        return this;
      }

      @Override
      public boolean hasBikeStateExtended() {
        return instance.hasBikeStateExtended();
      }
      @Override
      public BikeState.bike_state_extended getBikeStateExtended() {
        return instance.getBikeStateExtended();
      }
      public Builder setBikeStateExtended(BikeState.bike_state_extended value) {
        copyOnWrite();
        state_operation.doSetBikeStateExtended(instance, value);
        return this;
      }
      public Builder setBikeStateExtended(
            BikeState.bike_state_extended.Builder builderForValue) {
        copyOnWrite();
        state_operation.doSetBikeStateExtended(instance, builderForValue.build());
        return this;
      }
      public Builder mergeBikeStateExtended(BikeState.bike_state_extended value) {
        copyOnWrite();
        state_operation.doMergeBikeStateExtended(instance, value);
        return this;
      }
      public Builder clearBikeStateExtended() {
        copyOnWrite();
        state_operation.doClearBikeStateExtended(instance);
        return this;
      }
    }

    @Override
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new state_operation();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "op_",
              "bikeStateExtended_",
            };
            String info =
                "\u0000\u0002\u0000\u0000\u0001\u0005\u0002\u0000\u0000\u0000\u0001\f\u0005\t";
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<state_operation> parser = PARSER;
          if (parser == null) {
            synchronized (state_operation.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<state_operation>(DEFAULT_INSTANCE);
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
        default:
          throw new UnsupportedOperationException();
      }
    }

    private static final state_operation DEFAULT_INSTANCE;
    static {
      state_operation defaultInstance = new state_operation();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        state_operation.class, defaultInstance);
    }

    public static state_operation getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<state_operation> PARSER;

    public static Parser<state_operation> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface state_operationOrBuilder extends
      MessageLiteOrBuilder {
    BikeState.bike_state_extended getBikeStateExtended();

    operation getOp();

    int getOpValue();

    boolean hasBikeStateExtended();
  }

  public static final class locked extends
      GeneratedMessageLite<
          locked, locked.Builder> implements
      lockedOrBuilder {
    public static final int OP_FIELD_NUMBER = 1;
    private int op_;
    @Override
    public int getOpValue() {
      return op_;
    }
    @Override
    public operation getOp() {
      operation result = operation.forNumber(op_);
      return result == null ? operation.UNRECOGNIZED : result;
    }
    public final void setOpValueInternal(int value) {
      op_ = value;
    }
    public final void setOpInternal(operation value) {
      op_ = value.getNumber();
    }
    public final void clearOpInternal() {
      op_ = 0;
    }

    public static final int LOCKED_STATUS_FIELD_NUMBER = 2;
    private int lockedStatus_;
    @Override
    public int getLockedStatusValue() {
      return lockedStatus_;
    }
    @Override
    public locked_status getLockedStatus() {
      locked_status result = locked_status.forNumber(lockedStatus_);
      return result == null ? locked_status.UNRECOGNIZED : result;
    }
    public final void setLockedStatusValueInternal(int value) {
      lockedStatus_ = value;
    }
    public final void setLockedStatusInternal(locked_status value) {
      lockedStatus_ = value.getNumber();
    }
    public final void clearLockedStatusInternal() {
      lockedStatus_ = 0;
    }

    public static final int ERROR_FIELD_NUMBER = 3;
    private int error_;
    @Override
    public int getErrorValue() {
      return error_;
    }
    @Override
    public locked_error getError() {
      locked_error result = locked_error.forNumber(error_);
      return result == null ? locked_error.UNRECOGNIZED : result;
    }
    public final void setErrorValueInternal(int value) {
      error_ = value;
    }
    public final void setErrorInternal(locked_error value) {
      error_ = value.getNumber();
    }
    public final void clearErrorInternal() {
      error_ = 0;
    }

    public static final int USER_ID_FIELD_NUMBER = 4;
    private int userId_;
    @Override
    public int getUserId() {
      return userId_;
    }
    public final void setUserIdInternal(int value) {
      userId_ = value;
    }
    public final void clearUserIdInternal() {
      userId_ = 0;
    }

    public static final int TIMEOUT_FIELD_NUMBER = 5;
    private int timeout_;
    @Override
    public int getTimeout() {
      return timeout_;
    }
    public final void setTimeoutInternal(int value) {
      timeout_ = value;
    }
    public final void clearTimeoutInternal() {
      timeout_ = 0;
    }

    public static locked defaultInstanceForBuilder() {
      return DEFAULT_INSTANCE;
    }
    public static void doSetOpValue(locked message, int value) {
      message.setOpValueInternal(value);
    }
    public static void doSetOp(locked message, operation value) {
      message.setOpInternal(value);
    }
    public static void doClearOp(locked message) {
      message.clearOpInternal();
    }
    public static void doSetLockedStatusValue(locked message, int value) {
      message.setLockedStatusValueInternal(value);
    }
    public static void doSetLockedStatus(locked message, locked_status value) {
      message.setLockedStatusInternal(value);
    }
    public static void doClearLockedStatus(locked message) {
      message.clearLockedStatusInternal();
    }
    public static void doSetErrorValue(locked message, int value) {
      message.setErrorValueInternal(value);
    }
    public static void doSetError(locked message, locked_error value) {
      message.setErrorInternal(value);
    }
    public static void doClearError(locked message) {
      message.clearErrorInternal();
    }
    public static void doSetUserId(locked message, int value) {
      message.setUserIdInternal(value);
    }
    public static void doClearUserId(locked message) {
      message.clearUserIdInternal();
    }
    public static void doSetTimeout(locked message, int value) {
      message.setTimeoutInternal(value);
    }
    public static void doClearTimeout(locked message) {
      message.clearTimeoutInternal();
    }

    public static locked parseFrom(ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static locked parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static locked parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static locked parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static locked parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static locked parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static locked parseFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static locked parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static locked parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static locked parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static locked parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static locked parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(locked prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          locked, Builder> implements
        lockedOrBuilder {
      public Builder() {
        super(locked.defaultInstanceForBuilder());
      }

      @Override
      public int getOpValue() {
        return instance.getOpValue();
      }
      public Builder setOpValue(int value) {
        copyOnWrite();
        locked.doSetOpValue(instance, value);
        return this;
      }
      @Override
      public operation getOp() {
        return instance.getOp();
      }
      public Builder setOp(operation value) {
        copyOnWrite();
        locked.doSetOp(instance, value);
        return this;
      }
      public Builder clearOp() {
        copyOnWrite();
        locked.doClearOp(instance);
        return this;
      }

      @Override
      public int getLockedStatusValue() {
        return instance.getLockedStatusValue();
      }
      public Builder setLockedStatusValue(int value) {
        copyOnWrite();
        locked.doSetLockedStatusValue(instance, value);
        return this;
      }
      @Override
      public locked_status getLockedStatus() {
        return instance.getLockedStatus();
      }
      public Builder setLockedStatus(locked_status value) {
        copyOnWrite();
        locked.doSetLockedStatus(instance, value);
        return this;
      }
      public Builder clearLockedStatus() {
        copyOnWrite();
        locked.doClearLockedStatus(instance);
        return this;
      }

      @Override
      public int getErrorValue() {
        return instance.getErrorValue();
      }
      public Builder setErrorValue(int value) {
        copyOnWrite();
        locked.doSetErrorValue(instance, value);
        return this;
      }
      @Override
      public locked_error getError() {
        return instance.getError();
      }
      public Builder setError(locked_error value) {
        copyOnWrite();
        locked.doSetError(instance, value);
        return this;
      }
      public Builder clearError() {
        copyOnWrite();
        locked.doClearError(instance);
        return this;
      }

      @Override
      public int getUserId() {
        return instance.getUserId();
      }
      public Builder setUserId(int value) {
        copyOnWrite();
        locked.doSetUserId(instance, value);
        return this;
      }
      public Builder clearUserId() {
        copyOnWrite();
        locked.doClearUserId(instance);
        return this;
      }

      @Override
      public int getTimeout() {
        return instance.getTimeout();
      }
      public Builder setTimeout(int value) {
        copyOnWrite();
        locked.doSetTimeout(instance, value);
        return this;
      }
      public Builder clearTimeout() {
        copyOnWrite();
        locked.doClearTimeout(instance);
        return this;
      }
    }

    @Override
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new locked();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "op_",
              "lockedStatus_",
              "error_",
              "userId_",
              "timeout_",
            };
            String info =
                "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\f\u0002\f" +
                "\u0003\f\u0004\u000b\u0005\u000b";
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<locked> parser = PARSER;
          if (parser == null) {
            synchronized (locked.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<locked>(DEFAULT_INSTANCE);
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
        default:
          throw new UnsupportedOperationException();
      }
    }

    private static final locked DEFAULT_INSTANCE;
    static {
      locked defaultInstance = new locked();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        locked.class, defaultInstance);
    }

    public static locked getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<locked> PARSER;

    public static Parser<locked> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface lockedOrBuilder extends
      MessageLiteOrBuilder {
    locked_error getError();

    int getErrorValue();

    locked_status getLockedStatus();

    int getLockedStatusValue();

    operation getOp();

    int getOpValue();

    int getTimeout();

    int getUserId();
  }

  public static final class trip extends
      GeneratedMessageLite<
          trip, trip.Builder> implements
      tripOrBuilder {
    public static final int OP_FIELD_NUMBER = 1;
    private int op_;
    @Override
    public int getOpValue() {
      return op_;
    }
    @Override
    public operation getOp() {
      operation result = operation.forNumber(op_);
      return result == null ? operation.UNRECOGNIZED : result;
    }
    public final void setOpValueInternal(int value) {
      op_ = value;
    }
    public final void setOpInternal(operation value) {
      op_ = value.getNumber();
    }
    public final void clearOpInternal() {
      op_ = 0;
    }

    public static final int TRIP_STATE_FIELD_NUMBER = 2;
    private int tripState_;
    @Override
    public int getTripStateValue() {
      return tripState_;
    }
    @Override
    public trip_state getTripState() {
      trip_state result = trip_state.forNumber(tripState_);
      return result == null ? trip_state.UNRECOGNIZED : result;
    }
    public final void setTripStateValueInternal(int value) {
      tripState_ = value;
    }
    public final void setTripStateInternal(trip_state value) {
      tripState_ = value.getNumber();
    }
    public final void clearTripStateInternal() {
      tripState_ = 0;
    }

    public static final int ERROR_FIELD_NUMBER = 3;
    private int error_;
    @Override
    public int getErrorValue() {
      return error_;
    }
    @Override
    public trip_error getError() {
      trip_error result = trip_error.forNumber(error_);
      return result == null ? trip_error.UNRECOGNIZED : result;
    }
    public final void setErrorValueInternal(int value) {
      error_ = value;
    }
    public final void setErrorInternal(trip_error value) {
      error_ = value.getNumber();
    }
    public final void clearErrorInternal() {
      error_ = 0;
    }

    public static final int USER_ID_FIELD_NUMBER = 4;
    private int userId_;
    @Override
    public int getUserId() {
      return userId_;
    }
    public final void setUserIdInternal(int value) {
      userId_ = value;
    }
    public final void clearUserIdInternal() {
      userId_ = 0;
    }

    public static trip defaultInstanceForBuilder() {
      return DEFAULT_INSTANCE;
    }
    public static void doSetOpValue(trip message, int value) {
      message.setOpValueInternal(value);
    }
    public static void doSetOp(trip message, operation value) {
      message.setOpInternal(value);
    }
    public static void doClearOp(trip message) {
      message.clearOpInternal();
    }
    public static void doSetTripStateValue(trip message, int value) {
      message.setTripStateValueInternal(value);
    }
    public static void doSetTripState(trip message, trip_state value) {
      message.setTripStateInternal(value);
    }
    public static void doClearTripState(trip message) {
      message.clearTripStateInternal();
    }
    public static void doSetErrorValue(trip message, int value) {
      message.setErrorValueInternal(value);
    }
    public static void doSetError(trip message, trip_error value) {
      message.setErrorInternal(value);
    }
    public static void doClearError(trip message) {
      message.clearErrorInternal();
    }
    public static void doSetUserId(trip message, int value) {
      message.setUserIdInternal(value);
    }
    public static void doClearUserId(trip message) {
      message.clearUserIdInternal();
    }

    public static trip parseFrom(ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static trip parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static trip parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static trip parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static trip parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static trip parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static trip parseFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static trip parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static trip parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static trip parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static trip parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static trip parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(trip prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          trip, Builder> implements
        tripOrBuilder {
      public Builder() {
        super(trip.defaultInstanceForBuilder());
      }

      @Override
      public int getOpValue() {
        return instance.getOpValue();
      }
      public Builder setOpValue(int value) {
        copyOnWrite();
        trip.doSetOpValue(instance, value);
        return this;
      }
      @Override
      public operation getOp() {
        return instance.getOp();
      }
      public Builder setOp(operation value) {
        copyOnWrite();
        trip.doSetOp(instance, value);
        return this;
      }
      public Builder clearOp() {
        copyOnWrite();
        trip.doClearOp(instance);
        return this;
      }

      @Override
      public int getTripStateValue() {
        return instance.getTripStateValue();
      }
      public Builder setTripStateValue(int value) {
        copyOnWrite();
        trip.doSetTripStateValue(instance, value);
        return this;
      }
      @Override
      public trip_state getTripState() {
        return instance.getTripState();
      }
      public Builder setTripState(trip_state value) {
        copyOnWrite();
        trip.doSetTripState(instance, value);
        return this;
      }
      public Builder clearTripState() {
        copyOnWrite();
        trip.doClearTripState(instance);
        return this;
      }

      @Override
      public int getErrorValue() {
        return instance.getErrorValue();
      }
      public Builder setErrorValue(int value) {
        copyOnWrite();
        trip.doSetErrorValue(instance, value);
        return this;
      }
      @Override
      public trip_error getError() {
        return instance.getError();
      }
      public Builder setError(trip_error value) {
        copyOnWrite();
        trip.doSetError(instance, value);
        return this;
      }
      public Builder clearError() {
        copyOnWrite();
        trip.doClearError(instance);
        return this;
      }

      @Override
      public int getUserId() {
        return instance.getUserId();
      }
      public Builder setUserId(int value) {
        copyOnWrite();
        trip.doSetUserId(instance, value);
        return this;
      }
      public Builder clearUserId() {
        copyOnWrite();
        trip.doClearUserId(instance);
        return this;
      }
    }

    @Override
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new trip();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "op_",
              "tripState_",
              "error_",
              "userId_",
            };
            String info =
                "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\f\u0002\f" +
                "\u0003\f\u0004\u000b";
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<trip> parser = PARSER;
          if (parser == null) {
            synchronized (trip.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<trip>(DEFAULT_INSTANCE);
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
        default:
          throw new UnsupportedOperationException();
      }
    }

    private static final trip DEFAULT_INSTANCE;
    static {
      trip defaultInstance = new trip();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        trip.class, defaultInstance);
    }

    public static trip getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<trip> PARSER;

    public static Parser<trip> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface tripOrBuilder extends
      MessageLiteOrBuilder {
    trip_error getError();

    int getErrorValue();

    operation getOp();

    int getOpValue();

    trip_state getTripState();

    int getTripStateValue();

    int getUserId();
  }

  public enum battery_operation
      implements Internal.EnumLite {
    NONE(0),
    WAKE_UP(1),
    UNRECOGNIZED(-1),
    ;

    public static final int NONE_VALUE = 0;
    public static final int WAKE_UP_VALUE = 1;
    public static final Internal.EnumLiteMap<battery_operation> internalValueMap =
        new Internal.EnumLiteMap<battery_operation>() {
          @Override
          public battery_operation findValueByNumber(int number) {
            return battery_operation.forNumber(number);
          }
        };
    public final int value;

    battery_operation(int value) {
      this.value = value;
    }

    public static battery_operation forNumber(int value) {
      switch (value) {
        case 0: return NONE;
        case 1: return WAKE_UP;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<battery_operation> internalGetValueMap() {
      return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
      return battery_operationVerifier.INSTANCE;
    }

    @Override
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    @Deprecated
    public static battery_operation valueOf(int value) {
      return forNumber(value);
    }

    public static final class battery_operationVerifier implements Internal.EnumVerifier {
      public static final Internal.EnumVerifier INSTANCE = new battery_operationVerifier();

      @Override
      public boolean isInRange(int number) {
        return battery_operation.forNumber(number) != null;
      }
    }
  }

  public enum thief_error
      implements Internal.EnumLite {
    THIEF_NO_ERROR(0),
    THIEF_DISABLE_WITHOUT_TIMEOUT(1),
    UNRECOGNIZED(-1),
    ;

    public static final int THIEF_DISABLE_WITHOUT_TIMEOUT_VALUE = 1;
    public static final int THIEF_NO_ERROR_VALUE = 0;
    public static final Internal.EnumLiteMap<thief_error> internalValueMap =
        new Internal.EnumLiteMap<thief_error>() {
          @Override
          public thief_error findValueByNumber(int number) {
            return thief_error.forNumber(number);
          }
        };
    public final int value;

    thief_error(int value) {
      this.value = value;
    }

    public static thief_error forNumber(int value) {
      switch (value) {
        case 0: return THIEF_NO_ERROR;
        case 1: return THIEF_DISABLE_WITHOUT_TIMEOUT;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<thief_error> internalGetValueMap() {
      return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
      return thief_errorVerifier.INSTANCE;
    }

    @Override
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    @Deprecated
    public static thief_error valueOf(int value) {
      return forNumber(value);
    }

    public static final class thief_errorVerifier implements Internal.EnumVerifier {
      public static final Internal.EnumVerifier INSTANCE = new thief_errorVerifier();

      @Override
      public boolean isInRange(int number) {
        return thief_error.forNumber(number) != null;
      }
    }
  }

  public enum request_file_type
      implements Internal.EnumLite {
    FILE_RAW_DATA(0),
    FILE_LOGS(1),
    UNRECOGNIZED(-1),
    ;

    public static final int FILE_LOGS_VALUE = 1;
    public static final int FILE_RAW_DATA_VALUE = 0;
    public static final Internal.EnumLiteMap<request_file_type> internalValueMap =
        new Internal.EnumLiteMap<request_file_type>() {
          @Override
          public request_file_type findValueByNumber(int number) {
            return request_file_type.forNumber(number);
          }
        };
    public final int value;

    request_file_type(int value) {
      this.value = value;
    }

    public static request_file_type forNumber(int value) {
      switch (value) {
        case 0: return FILE_RAW_DATA;
        case 1: return FILE_LOGS;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<request_file_type> internalGetValueMap() {
      return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
      return request_file_typeVerifier.INSTANCE;
    }

    @Override
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    @Deprecated
    public static request_file_type valueOf(int value) {
      return forNumber(value);
    }

    public static final class request_file_typeVerifier implements Internal.EnumVerifier {
      public static final Internal.EnumVerifier INSTANCE = new request_file_typeVerifier();

      @Override
      public boolean isInRange(int number) {
        return request_file_type.forNumber(number) != null;
      }
    }
  }

  public enum trip_error
      implements Internal.EnumLite {
    TRIP_NO_ERROR(0),
    TRIP_IMPOSSIBLE_TO_START_TRIP(1),
    TRIP_ALREADY_IN_THIS_STATE(2),
    TRIP_MODE_FAIL_SAFE(3),
    TRIP_BIKE_NOT_LOCKED(4),
    UNRECOGNIZED(-1),
    ;

    public static final int TRIP_ALREADY_IN_THIS_STATE_VALUE = 2;
    public static final int TRIP_BIKE_NOT_LOCKED_VALUE = 4;
    public static final int TRIP_IMPOSSIBLE_TO_START_TRIP_VALUE = 1;
    public static final int TRIP_MODE_FAIL_SAFE_VALUE = 3;
    public static final int TRIP_NO_ERROR_VALUE = 0;
    public static final Internal.EnumLiteMap<trip_error> internalValueMap =
        new Internal.EnumLiteMap<trip_error>() {
          @Override
          public trip_error findValueByNumber(int number) {
            return trip_error.forNumber(number);
          }
        };
    public final int value;

    trip_error(int value) {
      this.value = value;
    }

    public static trip_error forNumber(int value) {
      switch (value) {
        case 0: return TRIP_NO_ERROR;
        case 1: return TRIP_IMPOSSIBLE_TO_START_TRIP;
        case 2: return TRIP_ALREADY_IN_THIS_STATE;
        case 3: return TRIP_MODE_FAIL_SAFE;
        case 4: return TRIP_BIKE_NOT_LOCKED;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<trip_error> internalGetValueMap() {
      return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
      return trip_errorVerifier.INSTANCE;
    }

    @Override
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    @Deprecated
    public static trip_error valueOf(int value) {
      return forNumber(value);
    }

    public static final class trip_errorVerifier implements Internal.EnumVerifier {
      public static final Internal.EnumVerifier INSTANCE = new trip_errorVerifier();

      @Override
      public boolean isInRange(int number) {
        return trip_error.forNumber(number) != null;
      }
    }
  }

  public enum trip_state
      implements Internal.EnumLite {
    TRIP_UNKNOWN(0),
    NOT_IN_TRIP(1),
    IN_TRIP(2),
    UNRECOGNIZED(-1),
    ;

    public static final int IN_TRIP_VALUE = 2;
    public static final int NOT_IN_TRIP_VALUE = 1;
    public static final int TRIP_UNKNOWN_VALUE = 0;
    public static final Internal.EnumLiteMap<trip_state> internalValueMap =
        new Internal.EnumLiteMap<trip_state>() {
          @Override
          public trip_state findValueByNumber(int number) {
            return trip_state.forNumber(number);
          }
        };
    public final int value;

    trip_state(int value) {
      this.value = value;
    }

    public static trip_state forNumber(int value) {
      switch (value) {
        case 0: return TRIP_UNKNOWN;
        case 1: return NOT_IN_TRIP;
        case 2: return IN_TRIP;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<trip_state> internalGetValueMap() {
      return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
      return trip_stateVerifier.INSTANCE;
    }

    @Override
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    @Deprecated
    public static trip_state valueOf(int value) {
      return forNumber(value);
    }

    public static final class trip_stateVerifier implements Internal.EnumVerifier {
      public static final Internal.EnumVerifier INSTANCE = new trip_stateVerifier();

      @Override
      public boolean isInRange(int number) {
        return trip_state.forNumber(number) != null;
      }
    }
  }

  public enum e_info_message
      implements Internal.EnumLite {
    BATTERY(0),
    SPEED(1),
    LOCATION(2),
    AUTODIAGNOSTIC(3),
    ASSIST_CUTOFF_SOC(4),
    BIKE_STATE(5),
    UNRECOGNIZED(-1),
    ;

    public static final int ASSIST_CUTOFF_SOC_VALUE = 4;
    public static final int AUTODIAGNOSTIC_VALUE = 3;
    public static final int BATTERY_VALUE = 0;
    public static final int BIKE_STATE_VALUE = 5;
    public static final int LOCATION_VALUE = 2;
    public static final int SPEED_VALUE = 1;
    public static final Internal.EnumLiteMap<e_info_message> internalValueMap =
        new Internal.EnumLiteMap<e_info_message>() {
          @Override
          public e_info_message findValueByNumber(int number) {
            return e_info_message.forNumber(number);
          }
        };
    public final int value;

    e_info_message(int value) {
      this.value = value;
    }

    public static e_info_message forNumber(int value) {
      switch (value) {
        case 0: return BATTERY;
        case 1: return SPEED;
        case 2: return LOCATION;
        case 3: return AUTODIAGNOSTIC;
        case 4: return ASSIST_CUTOFF_SOC;
        case 5: return BIKE_STATE;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<e_info_message> internalGetValueMap() {
      return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
      return e_info_messageVerifier.INSTANCE;
    }

    @Override
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    @Deprecated
    public static e_info_message valueOf(int value) {
      return forNumber(value);
    }

    public static final class e_info_messageVerifier implements Internal.EnumVerifier {
      public static final Internal.EnumVerifier INSTANCE = new e_info_messageVerifier();

      @Override
      public boolean isInRange(int number) {
        return e_info_message.forNumber(number) != null;
      }
    }
  }

  public enum locked_error
      implements Internal.EnumLite {
    LOCKED_NO_ERROR(0),
    LOCKED_IMPOSSIBLE_TO_UNLOCK(1),
    LOCKED_IMPOSSIBLE_TO_LOCK(2),
    LOCKED_BIKE_TO_FAST_TO_LOCK(3),
    LOCKED_BIKE_NO_BATT_TO_UNLOCK(4),
    LOCKED_NO_TIMEOUT_OUTSIDE_OF_TRIP(5),
    UNRECOGNIZED(-1),
    ;

    public static final int LOCKED_BIKE_NO_BATT_TO_UNLOCK_VALUE = 4;
    public static final int LOCKED_BIKE_TO_FAST_TO_LOCK_VALUE = 3;
    public static final int LOCKED_IMPOSSIBLE_TO_LOCK_VALUE = 2;
    public static final int LOCKED_IMPOSSIBLE_TO_UNLOCK_VALUE = 1;
    public static final int LOCKED_NO_ERROR_VALUE = 0;
    public static final int LOCKED_NO_TIMEOUT_OUTSIDE_OF_TRIP_VALUE = 5;
    public static final Internal.EnumLiteMap<locked_error> internalValueMap =
        new Internal.EnumLiteMap<locked_error>() {
          @Override
          public locked_error findValueByNumber(int number) {
            return locked_error.forNumber(number);
          }
        };
    public final int value;

    locked_error(int value) {
      this.value = value;
    }

    public static locked_error forNumber(int value) {
      switch (value) {
        case 0: return LOCKED_NO_ERROR;
        case 1: return LOCKED_IMPOSSIBLE_TO_UNLOCK;
        case 2: return LOCKED_IMPOSSIBLE_TO_LOCK;
        case 3: return LOCKED_BIKE_TO_FAST_TO_LOCK;
        case 4: return LOCKED_BIKE_NO_BATT_TO_UNLOCK;
        case 5: return LOCKED_NO_TIMEOUT_OUTSIDE_OF_TRIP;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<locked_error> internalGetValueMap() {
      return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
      return locked_errorVerifier.INSTANCE;
    }

    @Override
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    @Deprecated
    public static locked_error valueOf(int value) {
      return forNumber(value);
    }

    public static final class locked_errorVerifier implements Internal.EnumVerifier {
      public static final Internal.EnumVerifier INSTANCE = new locked_errorVerifier();

      @Override
      public boolean isInRange(int number) {
        return locked_error.forNumber(number) != null;
      }
    }
  }

  public enum locked_status
      implements Internal.EnumLite {
    UNKNOWN_LOCKED_STATUS(0),
    LOCKED(1),
    UNLOCKED(2),
    UNRECOGNIZED(-1),
    ;

    public static final int LOCKED_VALUE = 1;
    public static final int UNKNOWN_LOCKED_STATUS_VALUE = 0;
    public static final int UNLOCKED_VALUE = 2;
    public static final Internal.EnumLiteMap<locked_status> internalValueMap =
        new Internal.EnumLiteMap<locked_status>() {
          @Override
          public locked_status findValueByNumber(int number) {
            return locked_status.forNumber(number);
          }
        };
    public final int value;

    locked_status(int value) {
      this.value = value;
    }

    public static locked_status forNumber(int value) {
      switch (value) {
        case 0: return UNKNOWN_LOCKED_STATUS;
        case 1: return LOCKED;
        case 2: return UNLOCKED;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<locked_status> internalGetValueMap() {
      return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
      return locked_statusVerifier.INSTANCE;
    }

    @Override
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    @Deprecated
    public static locked_status valueOf(int value) {
      return forNumber(value);
    }

    public static final class locked_statusVerifier implements Internal.EnumVerifier {
      public static final Internal.EnumVerifier INSTANCE = new locked_statusVerifier();

      @Override
      public boolean isInRange(int number) {
        return locked_status.forNumber(number) != null;
      }
    }
  }

  public enum operation
      implements Internal.EnumLite {
    UNKNOWN_OP(0),
    SET(1),
    GET(2),
    UNRECOGNIZED(-1),
    ;

    public static final int GET_VALUE = 2;
    public static final int SET_VALUE = 1;
    public static final int UNKNOWN_OP_VALUE = 0;
    public static final Internal.EnumLiteMap<operation> internalValueMap =
        new Internal.EnumLiteMap<operation>() {
          @Override
          public operation findValueByNumber(int number) {
            return operation.forNumber(number);
          }
        };
    public final int value;

    operation(int value) {
      this.value = value;
    }

    public static operation forNumber(int value) {
      switch (value) {
        case 0: return UNKNOWN_OP;
        case 1: return SET;
        case 2: return GET;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<operation> internalGetValueMap() {
      return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
      return operationVerifier.INSTANCE;
    }

    @Override
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    @Deprecated
    public static operation valueOf(int value) {
      return forNumber(value);
    }

    public static final class operationVerifier implements Internal.EnumVerifier {
      public static final Internal.EnumVerifier INSTANCE = new operationVerifier();

      @Override
      public boolean isInRange(int number) {
        return operation.forNumber(number) != null;
      }
    }
  }
}

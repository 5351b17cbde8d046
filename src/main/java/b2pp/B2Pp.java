package b2pp;

import device.ctrl.Ctrl;
import b2pp.debug.Debug;
import b2pp.info.Info;
import b2pp.logs.Logs;
import b2pp.parameter.Parameter;
import b2pp.raw_data.RawData;
import b2pp.update.Update;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class B2Pp {

	public static void registerAllExtensions(ExtensionRegistryLite registry){}

	public interface B2pp_messageOrBuilder extends MessageLiteOrBuilder{

		int getId();

		int getTokenGiven();

		Ctrl.ctrl_message getCtrlMsg();

		boolean hasCtrlMsg();

		Parameter.param_message getParamMsg();

		boolean hasParamMsg();

		int getNoPdu();

		Info.info_message getInfoMsg();

		boolean hasInfoMsg();

		RawData.raw_data_message getRawDataMsg();

		boolean hasRawDataMsg();

		Update.update_message getUpdateMsg();

		boolean hasUpdateMsg();

		Logs.logs_message getLogsMsg();

		boolean hasLogsMsg();

		Debug.debug_message getDebugMsg();
		
		boolean hasDebugMsg();

		B2pp_message.ChannelMsgCase getChannelMsgCase();
	}

	public static final class B2pp_message extends	GeneratedMessageLite<B2pp_message, B2pp_message.Builder>	implements B2pp_messageOrBuilder{

		public enum ChannelMsgCase{
			CTRL_MSG(3),
			PARAM_MSG(4),
			NO_PDU(5),
			INFO_MSG(6),
			RAW_DATA_MSG(7),
			UPDATE_MSG(8),
			LOGS_MSG(9),
			DEBUG_MSG(10),
			CHANNELMSG_NOT_SET(0);
			public final int value;
			private ChannelMsgCase(int value){
				this.value = value;
			}
			/**
			 * @param value The number of the enum to look for.
			 * @return The enum associated with the given number.
			 * @deprecated Use {@link #forNumber(int)} instead.
			 */
			@Deprecated
			public static ChannelMsgCase valueOf(int value){
				return forNumber(value);
			}
			public static ChannelMsgCase forNumber(int value){
				switch (value) {
				case 3: return CTRL_MSG;
				case 4: return PARAM_MSG;
				case 5: return NO_PDU;
				case 6: return INFO_MSG;
				case 7: return RAW_DATA_MSG;
				case 8: return UPDATE_MSG;
				case 9: return LOGS_MSG;
				case 10: return DEBUG_MSG;
				case 0: return CHANNELMSG_NOT_SET;
				default: return null;
				}
			}
			public int getNumber(){
				return this.value;
			}
		};

		private int channelMsgCase_ = 0;
		private Object channelMsg_;
		public ChannelMsgCase getChannelMsgCase(){
			return ChannelMsgCase.forNumber(channelMsgCase_);
		}

		public final void clearChannelMsg(){
			channelMsgCase_ = 0;
			channelMsg_ = null;
		}

		public static final int ID_FIELD_NUMBER = 1;

		private int id_;

		public final void clearId() {
			id_ = 0;
		}

		public final void setId(int value){
			id_ = value;
		}

		public int getId(){
			return id_;
		}

		public static final int TOKEN_GIVEN_FIELD_NUMBER = 2;
		private int tokenGiven_;
		public final void clearTokenGiven(){
			tokenGiven_ = 0;
		}

		public final void setTokenGiven(int value){
			tokenGiven_ = value;
		}

		@Override
		public int getTokenGiven() {
			return tokenGiven_;
		}

		public static final int CTRL_MSG_FIELD_NUMBER = 3;
		public final void clearCtrlMsg(){
			if(channelMsgCase_ == 3){
				channelMsgCase_ = 0;
				channelMsg_ = null;
			}
		}

		public final void setCtrlMsg(Ctrl.ctrl_message value){
			value.getClass();
			channelMsg_ = value;
			channelMsgCase_ = 3;
		}

		public final void mergeCtrlMsg(Ctrl.ctrl_message value){
			value.getClass();
			if(channelMsgCase_ == 3 && channelMsg_ != Ctrl.ctrl_message.getDefaultInstance()){
				channelMsg_ = Ctrl.ctrl_message.newBuilder((Ctrl.ctrl_message) channelMsg_).mergeFrom(value).buildPartial();
			}else{
				channelMsg_ = value;
			}
			channelMsgCase_ = 3;
		}

		public Ctrl.ctrl_message getCtrlMsg(){
			if(channelMsgCase_ == 3){
				return (Ctrl.ctrl_message) channelMsg_;
			}else{
				return Ctrl.ctrl_message.getDefaultInstance();
			}
		}

		public boolean hasCtrlMsg(){

			return channelMsgCase_ == 3;
		}

		public static final int PARAM_MSG_FIELD_NUMBER = 4;
		public final void clearParamMsg(){
			if(channelMsgCase_ == 4){
				channelMsgCase_ = 0;
				channelMsg_ = null;
			}
		}

		public final void setParamMsg(Parameter.param_message value){
			value.getClass();
			channelMsg_ = value;
			channelMsgCase_ = 4;
		}

		public final void mergeParamMsg(Parameter.param_message value){
			value.getClass();
			if(channelMsgCase_ == 4 && channelMsg_ != Parameter.param_message.getDefaultInstance()){
				channelMsg_ = Parameter.param_message.newBuilder((Parameter.param_message) channelMsg_).mergeFrom(value).buildPartial();
			}else{
				channelMsg_ = value;
			}
			channelMsgCase_ = 4;
		}

		public Parameter.param_message getParamMsg(){
			if(channelMsgCase_ == 4){
				return (Parameter.param_message) channelMsg_;
			}else{
				return Parameter.param_message.getDefaultInstance();
			}
		}

		public boolean hasParamMsg(){
			return channelMsgCase_ == 4;
		}

		public static final int NO_PDU_FIELD_NUMBER = 5;
		public final void clearNoPdu(){
			if(channelMsgCase_ == 5){
				channelMsgCase_ = 0;
				channelMsg_ = null;
			}
		}

		public final void setNoPdu(int value){
			channelMsgCase_ = 5;
			channelMsg_ = value;
		}

		public int getNoPdu(){
			if(channelMsgCase_ == 5){
				return (Integer) channelMsg_;
			}else{
				return 0;
			}
		}

		public static final int INFO_MSG_FIELD_NUMBER = 6;

		public final void clearInfoMsg(){
			if(channelMsgCase_ == 6){
				channelMsgCase_ = 0;
				channelMsg_ = null;
			}
		}

		public final void setInfoMsg(Info.info_message value){
			value.getClass();
			channelMsg_ = value;
			channelMsgCase_ = 6;
		}

		public final void mergeInfoMsg (Info.info_message value){
			value.getClass();
			if(channelMsgCase_ == 6 && channelMsg_ != Info.info_message.getDefaultInstance()){
				channelMsg_ = Info.info_message.newBuilder((Info.info_message) channelMsg_).mergeFrom(value).buildPartial();
			}else{
				channelMsg_ = value;
			}
			channelMsgCase_ = 6;
		}

		public Info.info_message getInfoMsg(){
			if(channelMsgCase_ == 6){
				return (Info.info_message) channelMsg_;
			}else{ 
				return Info.info_message.getDefaultInstance();
			}
		}

		public boolean hasInfoMsg(){
			return channelMsgCase_ == 6;
		}

		public static final int RAW_DATA_MSG_FIELD_NUMBER = 7;

		public final void clearRawDataMsg(){
			if(channelMsgCase_ == 7){
				channelMsgCase_ = 0;
				channelMsg_ = null;
			}
		}

		public final void setRawDataMsg(RawData.raw_data_message value){
			value.getClass();
			channelMsg_ = value;
			channelMsgCase_ = 7;
		}

		public final void mergeRawDataMsg(RawData.raw_data_message value){
			value.getClass();
			if(channelMsgCase_ == 7 && channelMsg_ != RawData.raw_data_message.getDefaultInstance()){
				channelMsg_ = RawData.raw_data_message.newBuilder((RawData.raw_data_message) channelMsg_).mergeFrom(value).buildPartial();
			}else{
				channelMsg_ = value;
			}
			channelMsgCase_ = 7;
		}

		public RawData.raw_data_message getRawDataMsg(){
			if(channelMsgCase_ == 7){
				return (RawData.raw_data_message) channelMsg_;
			}else{
				return RawData.raw_data_message.getDefaultInstance();
			}
		}

		public boolean hasRawDataMsg(){
			return channelMsgCase_ == 7;
		}

		public static final int UPDATE_MSG_FIELD_NUMBER = 8;

		public final void clearUpdateMsg(){
			if(channelMsgCase_ == 8){
				channelMsgCase_ = 0;
				channelMsg_ = null;
			}
		}

		public final void setUpdateMsg (Update.update_message value){
			value.getClass();
			channelMsg_ = value;
			channelMsgCase_ = 8;
		}

		public final void mergeUpdateMsg(Update.update_message value){
			value.getClass();
			if(channelMsgCase_ == 8 && channelMsg_ != Update.update_message.getDefaultInstance()){
				channelMsg_ = Update.update_message.newBuilder((Update.update_message) channelMsg_).mergeFrom(value).buildPartial();
			}else{
				channelMsg_ = value;
			}
			channelMsgCase_ = 8;
		}

		public Update.update_message getUpdateMsg(){
			if(channelMsgCase_ == 8){
				return (Update.update_message) channelMsg_;
			}else{
				return Update.update_message.getDefaultInstance();
			}
		}

		public boolean hasUpdateMsg(){
			return channelMsgCase_ == 8;
		}

		public static final int LOGS_MSG_FIELD_NUMBER = 9;
		public final void clearLogsMsg(){
			if(channelMsgCase_ == 9){
				channelMsgCase_ = 0;
				channelMsg_ = null;
			}
		}

		public final void setLogsMsg(Logs.logs_message value){
			value.getClass();
			channelMsg_ = value;
			channelMsgCase_ = 9;
		}

		public final void mergeLogsMsg(Logs.logs_message value){
			value.getClass();
			if(channelMsgCase_ == 9 && channelMsg_ != Logs.logs_message.getDefaultInstance()){
				channelMsg_ = Logs.logs_message.newBuilder((Logs.logs_message) channelMsg_).mergeFrom(value).buildPartial();
			}else{
				channelMsg_ = value;
			}
			channelMsgCase_ = 9;
		}

		public Logs.logs_message getLogsMsg(){
			if(channelMsgCase_ == 9){
				return (Logs.logs_message) channelMsg_;
			}else{
				return Logs.logs_message.getDefaultInstance();
			}
		}

		public boolean hasLogsMsg(){
			return channelMsgCase_ == 9;
		}

		public static final int DEBUG_MSG_FIELD_NUMBER = 10;
		public final void clearDebugMsg(){
			if(channelMsgCase_ == 10){
				channelMsgCase_ = 0;
				channelMsg_ = null;
			}
		}

		
		public final void setDebugMsg(Debug.debug_message value){
			value.getClass();
			channelMsg_ = value;
			channelMsgCase_ = 10;
		}
		
		public final void mergeDebugMsg(Debug.debug_message value){
			value.getClass();
			if(channelMsgCase_ == 10 && channelMsg_ != Debug.debug_message.getDefaultInstance()){
				channelMsg_ = Debug.debug_message.newBuilder((Debug.debug_message) channelMsg_).mergeFrom(value).buildPartial();
			}else{
				channelMsg_ = value;
			}
			channelMsgCase_ = 10;
		}

		public Debug.debug_message getDebugMsg(){
			if(channelMsgCase_ == 10){
				return (Debug.debug_message) channelMsg_;
			}else{
				return Debug.debug_message.getDefaultInstance();
			}
		}

		public boolean hasDebugMsg(){
			return channelMsgCase_ == 10;
		}

		public static void mergeRawDataMsg3(B2pp_message instance, RawData.raw_data_message value) {
			instance.mergeRawDataMsg(value);

		}

		public static void clearRawDataMsg3(B2pp_message instance) {
			instance.clearRawDataMsg();
		}

		public static void setId3(B2pp_message b2pp_message, int value) {
			b2pp_message.setId(value);			
		}

		public static void setUpdateMsg3(B2pp_message b2pp_message,	Update.update_message value) {
			b2pp_message.setUpdateMsg(value);
		}

		public static void mergeUpdateMsg3(B2pp_message b2pp_message,	Update.update_message value) {
			b2pp_message.mergeUpdateMsg(value);
		}

		public static void clearUpdateMsg3(B2pp_message instance) {
			instance.clearUpdateMsg();
		}

		public static void setLogsMsg3(B2pp_message instance,
				Logs.logs_message value) {
			instance.setLogsMsg(value);
			
		}

		public static void mergeLogsMsg3(B2pp_message instance,
				Logs.logs_message value) {
			instance.mergeLogsMsg(value);			
		}

		public static void clearLogsMsg3(B2pp_message instance) {
			instance.clearLogsMsg();
		}
		
		public static void setDebugMsg3(B2pp_message instance, Debug.debug_message value){
			instance.setDebugMsg(value);
		}
		
		public static void mergeDebugMsg3(B2pp_message instance, Debug.debug_message value){
			instance.mergeDebugMsg(value);
		}
		
		public static void clearDebugMsg3(B2pp_message instance){
			instance.clearDebugMsg();
		}

		public static void clearId3(B2pp_message instance) {
			instance.clearId();
		}

		public static void setTokenGiven3(B2pp_message instance, int value) {
			instance.setTokenGiven(value);
			
		}

		public static void clearTokenGiven3(B2pp_message instance) {
			instance.clearTokenGiven();
		}

		public static void setCtrlMsg3(B2pp_message instance, Ctrl.ctrl_message value) {
			instance.setCtrlMsg(value);
		}

		public static void mergeCtrlMsg3(B2pp_message instance, Ctrl.ctrl_message value) {
			instance.mergeCtrlMsg(value);			
		}

		public static void clearCtrlMsg3(B2pp_message instance) {
			instance.clearCtrlMsg();

		}

		public static void setParamMsg3(B2pp_message b2pp_message, Parameter.param_message value) {
			b2pp_message.setParamMsg(value);
		}

		public static B2pp_message getDefaultInstance() {
			return DEFAULT_INSTANCE;
		}

		public static void clearChannelMsg2(B2pp_message instance) {
			instance.clearChannelMsg();

		}

		public static void mergeParamMsg2(B2pp_message instance, Parameter.param_message value) {
			instance.mergeParamMsg(value);
			
		}

		public static void clearParamMsg2(B2pp_message instance) {
			instance.clearParamMsg();

		}

		public static void setNoPdu2(B2pp_message instance, int value) {
			instance.setNoPdu(value);			
		}

		public static void clearNoPdu2(B2pp_message instance) {
			instance.clearNoPdu();

		}

		public static void setInfoMsg2(B2pp_message instance,
				Info.info_message value) {
			instance.setInfoMsg(value);			
		}

		public static void mergeInfoMsg2(B2pp_message instance,
				Info.info_message value) {
			instance.mergeInfoMsg(value);			
		}

		public static void clearInfoMsg2(B2pp_message instance) {
			instance.clearInfoMsg();
		}

		public static void setRawDataMsg2(B2pp_message instance,
				RawData.raw_data_message value) {
			instance.setRawDataMsg(value);
		}

		public static final class Builder extends GeneratedMessageLite.Builder<B2pp_message, Builder> implements B2pp_messageOrBuilder {
			public Builder(){
				super(B2pp_message.defaultInstanceForBuilder());
			}

			@Override
			public ChannelMsgCase getChannelMsgCase() {
				return instance.getChannelMsgCase();
			}

			public Builder clearChannelMsg(){
				copyOnWrite();
				B2pp_message.clearChannelMsg2(instance);
				return this;
			}

			@Override
			public int getId() {
				return instance.getId();
			}

			public Builder setId(int value){
				copyOnWrite();
				B2pp_message.setId3(instance, value );
				return this;
			}

			public Builder clearId(){
				copyOnWrite();
				B2pp_message.clearId3(instance);
				return this;
			}

			@Override
			public int getTokenGiven() {
				return instance.getTokenGiven();
			}

			public Builder setTokenGiven(int value){
				copyOnWrite();
				B2pp_message.setTokenGiven3(instance,value);
				return this;
			}

			public Builder clearTokenGiven(){
				copyOnWrite();
				B2pp_message.clearTokenGiven3(instance);
				return this;
			}

			@Override
			public Ctrl.ctrl_message getCtrlMsg() {
				return instance.getCtrlMsg();
			}

			@Override
			public boolean hasCtrlMsg() {
				return instance.hasCtrlMsg();
			}

			public Builder setCtrlMsg(Ctrl.ctrl_message value) {
				copyOnWrite();
				B2pp_message.setCtrlMsg3(instance, value);
				return this;
			}

			public Builder setCtrlMsg(Ctrl.ctrl_message.Builder builderForValue) {
				copyOnWrite();
				B2pp_message.setCtrlMsg3(instance, (Ctrl.ctrl_message) builderForValue.build());
				return this;
			}

			public Builder mergeCtrlMsg(Ctrl.ctrl_message value) {
				copyOnWrite();
				B2pp_message.mergeCtrlMsg3(instance, value);
				return this;
			}

			public Builder clearCtrlMsg() {
				copyOnWrite();
				B2pp_message.clearCtrlMsg3(instance);
				return this;
			}

			@Override
			public Parameter.param_message getParamMsg() {
				return instance.getParamMsg();
			}

			@Override
			public boolean hasParamMsg() {
				return instance.hasParamMsg();
			}

			public Builder setParamMsg(Parameter.param_message value) {
				copyOnWrite();
				B2pp_message.setParamMsg3(instance, value);
				return this;
			}

			public Builder setParamMsg(Parameter.param_message.Builder builderForValue) {
				copyOnWrite();
				B2pp_message.setParamMsg3(instance, (Parameter.param_message) builderForValue.build());
				return this;
			}

			public Builder mergeParamMsg(Parameter.param_message value) {
				copyOnWrite();
				B2pp_message.mergeParamMsg2(instance, value);
				return this;
			}

			public Builder clearParamMsg() {
				copyOnWrite();
				B2pp_message.clearParamMsg2(instance);
				return this;
			}

			@Override
			public int getNoPdu() {
				return instance.getNoPdu();
			}

			public Builder setNoPdu(int value) {
				copyOnWrite();
				B2pp_message.setNoPdu2(instance, value);
				return this;
			}

			public Builder clearNoPdu() {
				copyOnWrite();
				B2pp_message.clearNoPdu2(instance);
				return this;
			}

			@Override
			public Info.info_message getInfoMsg() {
				return instance.getInfoMsg();
			}

			@Override
			public boolean hasInfoMsg() {
				return instance.hasInfoMsg();
			}

			public Builder setInfoMsg(Info.info_message value) {
				copyOnWrite();
				B2pp_message.setInfoMsg2(instance, value);
				return this;
			}

			public Builder setInfoMsg(Info.info_message.Builder builderForValue) {
				copyOnWrite();
				B2pp_message.setInfoMsg2(instance, (Info.info_message) builderForValue.build());
				return this;
			}

			public Builder mergeInfoMsg(	Info.info_message value) {
				copyOnWrite();
				B2pp_message.mergeInfoMsg2(instance, value);
				return this;
			}

			public Builder clearInfoMsg() {
				copyOnWrite();
				B2pp_message.clearInfoMsg2(instance);
				return this;
			}

			@Override
			public RawData.raw_data_message getRawDataMsg() {
				return instance.getRawDataMsg();
			}

			@Override
			public boolean hasRawDataMsg() {
				return instance.hasRawDataMsg();
			}

			public Builder setRawDataMsg(RawData.raw_data_message value) {
				copyOnWrite();
				B2pp_message.setRawDataMsg2(instance, value);
				return this;
			}

			public Builder setRawDataMsg(RawData.raw_data_message.Builder builderForValue) {
				copyOnWrite();
				B2pp_message.setRawDataMsg2(instance, (RawData.raw_data_message) builderForValue.build());
				return this;
			}

			public Builder mergeRawDataMsg(RawData.raw_data_message value) {
				copyOnWrite();
				B2pp_message.mergeRawDataMsg3(instance, value );
				return this;
			}

			public Builder clearRawDataMsg() {
				copyOnWrite();
				B2pp_message.clearRawDataMsg3(instance);
				return this;
			}

			@Override
			public Update.update_message getUpdateMsg() {
				return instance.getUpdateMsg();
			}

			@Override
			public boolean hasUpdateMsg() {
				return instance.hasUpdateMsg();
			}

			public Builder setUpdateMsg(Update.update_message value) {
				copyOnWrite();
				B2pp_message.setUpdateMsg3(instance, value);
				return this;
			}

			public Builder setUpdateMsg(Update.update_message.Builder builderForValue) {
				copyOnWrite();
				B2pp_message.setUpdateMsg3(instance, builderForValue.build());
				return this;
			}

			public Builder mergeUpdateMsg(Update.update_message value) {
				copyOnWrite();
				B2pp_message.mergeUpdateMsg3(instance, value );
				return this;
			}

			public Builder clearUpdateMsg() {
				copyOnWrite();
				B2pp_message.clearUpdateMsg3(instance);
				return this;
			}

			@Override
			public Logs.logs_message getLogsMsg() {
				return instance.getLogsMsg();
			}

			@Override
			public boolean hasLogsMsg() {
				return instance.hasLogsMsg();
			}

			public Builder setLogsMsg(Logs.logs_message value) {
				copyOnWrite();
				B2pp_message.setLogsMsg3(instance, value);
				return this;
			}

			public Builder setLogsMsg(Logs.logs_message.Builder builderForValue) {
				copyOnWrite();
				B2pp_message.setLogsMsg3(instance, builderForValue.build());
				return this;
			}

			public Builder mergeLogsMsg(Logs.logs_message value) {
				copyOnWrite();
				B2pp_message.mergeLogsMsg3(instance, value );
				return this;
			}

			public Builder clearLogsMsg() {
				copyOnWrite();
				B2pp_message.clearLogsMsg3(instance);
				return this;
			}
			
			@Override
			public Debug.debug_message getDebugMsg() {
				return instance.getDebugMsg();
			}

			@Override
			public boolean hasDebugMsg() {
				return instance.hasDebugMsg();
			}

			public Builder setDebugMsg(Debug.debug_message value) {
				copyOnWrite();
				B2pp_message.setDebugMsg3(instance, value);
				return this;
			}

			public Builder setDebugMsg(Debug.debug_message.Builder builderForValue) {
				copyOnWrite();
				B2pp_message.setDebugMsg3(instance, builderForValue.build());
				return this;
			}

			public Builder mergeDebugMsg(Debug.debug_message value) {
				copyOnWrite();
				B2pp_message.mergeDebugMsg3(instance, value );
				return this;
			}

			public Builder clearDebugMsg() {
				copyOnWrite();
				B2pp_message.clearDebugMsg3(instance);
				return this;
			}
		}

		@Override
		public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1){
			switch (method) {
			case NEW_MUTABLE_INSTANCE: {
				return new B2pp_message();
			}
			case NEW_BUILDER: {
				return new Builder();
			}
			case BUILD_MESSAGE_INFO: {
				Object[]objects = new Object[] {"channelMsg_","channelMsgCase_","id_","tokenGiven_",Ctrl.ctrl_message.class,Parameter.param_message.class,Info.info_message.class,RawData.raw_data_message.class,Update.update_message.class,Logs.logs_message.class,Debug.debug_message.class};
				String info = "\u0000\n\u0001\u0000\u0001\n\n\u0000\u0000\u0000\u0001\u0004\u0002\u0004\u0003<\u0000\u0004<\u0000\u0005>\u0000\u0006<\u0000\u0007<\u0000\b<\u0000\t<\u0000\n<\u0000";
				return newMessageInfo(DEFAULT_INSTANCE,info,objects);
			}
			case GET_DEFAULT_INSTANCE:{
				return DEFAULT_INSTANCE;
			}
			case GET_PARSER: {
				com.google.protobuf.Parser<B2pp_message> parser = PARSER;
				if (parser == null) {
					synchronized (B2pp_message.class) {
						parser = PARSER;
						if (parser == null) {
							parser =
									new DefaultInstanceBasedParser<B2pp_message>(DEFAULT_INSTANCE);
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
		/*
		 * Factory methods for parsing instances of this class.
		 */

		public static B2pp_message parseFrom(ByteBuffer data) throws InvalidProtocolBufferException{
			return  GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
		}

		public static B2pp_message parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException{
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
		}

		public static B2pp_message parseFrom(ByteString data) throws InvalidProtocolBufferException{
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
		}

		public static B2pp_message parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException{
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
		}

		public static B2pp_message parseFrom(byte[] data) throws InvalidProtocolBufferException{
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
		}

		public static B2pp_message parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException{
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
		}

		public static B2pp_message parseFrom(java.io.InputStream input) throws IOException{
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
		}

		public static B2pp_message parseFrom(java.io.InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException{
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
		}

		public static B2pp_message parseDelimitedFrom(java.io.InputStream input) throws IOException{
			return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
		}

		public static B2pp_message parseDelimitedFrom(java.io.InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException{
			return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
		}

		public static B2pp_message parseFrom(CodedInputStream input) throws IOException{
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
		}

		public static B2pp_message parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException{
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
		}

		public static Builder newBuilder(){
			return (Builder) DEFAULT_INSTANCE.createBuilder();
		}

		public static Builder newBuilder(B2pp_message prototype){
			return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
		}

		private static final B2pp_message DEFAULT_INSTANCE;

		static{
			DEFAULT_INSTANCE = new B2pp_message();
			GeneratedMessageLite.registerDefaultInstance(B2pp_message.class, DEFAULT_INSTANCE);	
		}
		public static B2pp_message defaultInstanceForBuilder(){
			return DEFAULT_INSTANCE;
		}

		private static volatile com.google.protobuf.Parser<B2pp_message> PARSER;

		public static Parser<B2pp_message> parser(){
			return DEFAULT_INSTANCE.getParserForType();
		}
	}

}

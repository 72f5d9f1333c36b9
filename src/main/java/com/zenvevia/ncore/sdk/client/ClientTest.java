/*
 * Runs an end-to-end scenario against a live platform through the SDK client instead of asserting
 * results. test builds a Platform from the static url and credentials and stores its API handles
 * in static fields. It then finds or creates a device group and three devices keyed by external
 * IDs, and streams temperature measurements from one of them. During that stream it raises an
 * event, an alarm and an operation; a listener marks each operation it receives successful, writes
 * an audit record and updates the operation.
 */
package com.zenvevia.ncore.sdk.client;

import com.zenvevia.ncore.alarm.dto.AlarmDto;
import com.zenvevia.ncore.devicecontrol.dto.OperationDto;
import com.zenvevia.ncore.dto.audit.AuditRecordDto;
import com.zenvevia.ncore.dto.event.EventDto;
import com.zenvevia.ncore.dto.identity.ExternalIDDto;
import com.zenvevia.ncore.dto.inventory.ManagedObjectDto;
import com.zenvevia.ncore.measurement.dto.MeasurementDto;
import com.zenvevia.ncore.model.ID;
import com.zenvevia.ncore.model.identifier.type.GId;
import com.zenvevia.ncore.sdk.client.alarm.AlarmApi;
import com.zenvevia.ncore.sdk.client.audit.AuditRecordApi;
import com.zenvevia.ncore.sdk.client.devicecontrol.DeviceControlApi;
import com.zenvevia.ncore.sdk.client.event.EventApi;
import com.zenvevia.ncore.sdk.client.identity.IdentityApi;
import com.zenvevia.ncore.sdk.client.inventory.InventoryApi;
import com.zenvevia.ncore.sdk.client.inventory.ManagedObject;
import com.zenvevia.ncore.sdk.client.measurement.MeasurementApi;
import com.zenvevia.ncore.sdk.client.notification.Subscriber;
import com.zenvevia.ncore.sdk.client.notification.Subscription;
import com.zenvevia.ncore.sdk.client.notification.SubscriptionListener;
import com.zenvevia.ncore.security.model.QuarkCredentials;

import java.math.BigDecimal;
import java.util.Date;

import org.joda.time.DateTime;
import org.junit.Test;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import quark.Availability;
import quark.ConnectionState;
import quark.IsDevice;
import quark.TemperatureMeasurement;

public class ClientTest {

	private static final Logger log = LoggerFactory.getLogger(ClientTest.class);

	/**
	 * The connection settings are static and changeable through the setters below, so changes
	 * affect the next run of test and the userName written by createAgent and createAuditLog.
	 */
	private static String url = "http://localhost:52001/outer";  //地址
	private static String userName="management/admin"; //租户/用户名
	private static String passWord="<password>";  //密码
	
	public static String getUrl() {
		return url;
	}

	public static void setUrl(String url) {
		ClientTest.url = url;
	}

	public static String getUserName() {
		return userName;
	}

	public static void setUserName(String userName) {
		ClientTest.userName = userName;
	}

	public static String getPassWord() {
		return passWord;
	}

	public static void setPassWord(String passWord) {
		ClientTest.passWord = passWord;
	}
	
	
	 /**
	  * API handles shared by every helper; they stay null until test assigns them, so a helper
	  * called first would throw NullPointerException.
	  */
	 private static InventoryApi inventoryApi;
	    
	    private static MeasurementApi measurementApi;
	    
	    private static EventApi eventApi ;
	    
	    private static AlarmApi alarmApi ;
	    
	    private static DeviceControlApi deviceControlApi;
	    
	    private static AuditRecordApi auditRecordApi;
	    
	    private static ExternalIDDto pengshuiObject;
	    
	    private static ExternalIDDto wangguanObject;
	    
	    private static ExternalIDDto wenduObject;
	    
	    private static IdentityApi identityApi;
	    
	    /**
	     * Suffix for the group and device names; existing names are looked up first, so changing
	     * it is what makes a run create new objects instead of reusing old ones.
	     */
	    private static int index = 4;
	    
	    @Test
	    public void test() throws Exception {
	    	
	        // creating client
	        Platform platform = new PlatformImpl(url, new QuarkCredentials(userName, passWord));
	 
	        // creating resources for devices representations
	        inventoryApi = platform.getInventoryApi();
	        identityApi  = platform.getIdentityApi();
	        measurementApi = platform.getMeasurementApi();
	        eventApi = platform.getEventApi();
	        alarmApi = platform.getAlarmApi();
	        deviceControlApi = platform.getDeviceControlApi();
	        auditRecordApi = platform.getAuditRecordApi();
	        // The group has to exist first, because createAgent reads its managed object id to
	        // attach each new device as a child.
	        ExternalIDDto groupExtIDRepresentation = createGroup("group" + index);
	        wenduObject = createAgent(groupExtIDRepresentation, "温度group"+index);
			pengshuiObject = createAgent(groupExtIDRepresentation, "喷水开关group"+index);
			wangguanObject = createAgent(groupExtIDRepresentation, "网关group"+index);
			postMeasure(wenduObject);
			
	    }
	    
	    
		/**
		 * Sends 100 measurements, reusing one measurement and one temperature fragment whose value
		 * and time are replaced each round. At fixed rounds it also creates an operation (35), an
		 * event (40) and an alarm (60), each once, before that round's measurement is posted.
		 */
		private  void postMeasure(ExternalIDDto externalIDRepresentation) throws Exception {
			MeasurementDto measurementDto = new MeasurementDto();
			measurementDto.setSource(externalIDRepresentation.getManagedObject());
			measurementDto.setType("");
			TemperatureMeasurement temperatureMeasurement = new TemperatureMeasurement();
			for (int i=0;i<100;i++) {
				temperatureMeasurement.setTemperature(new BigDecimal(i));
				// Because of this sleep, the loop lasts at least 100 × 10 s, about 17 minutes.
				Thread.sleep(10000);
				if (i==40) {
					EventDto eventDto = new EventDto();
					eventDto.setSource(externalIDRepresentation.getManagedObject());
					eventDto.setType("");
					eventDto.setText("超过"+i+"度");
					eventDto.setTime(new Date());
					eventApi.create(eventDto);
				}
				if (i==60) {
					AlarmDto alarmDto = new AlarmDto();
					alarmDto.setSource(externalIDRepresentation.getManagedObject());
					alarmDto.setStatus("ACTIVE");
					alarmDto.setType("com_cumulocity_events_TamperEvent");
					alarmDto.setSeverity("MAJOR");
					alarmDto.setText("超过60度");
					alarmDto.setTime(new Date());
					alarmApi.create(alarmDto);
				}
				if (i==35) {
					createOperation(externalIDRepresentation, true);  
				}
				measurementDto.setTime(DateTime.now());
				measurementDto.set(temperatureMeasurement);
				measurementApi.create(measurementDto);
			}
		}
		
		/**
		 * The subscription is made before the create call, so the listener is already registered
		 * when the operation is sent.
		 */
		private void createOperation(ExternalIDDto externalIDRepresentation,boolean shutdown) 
		{
			OperationDto operationDto = new OperationDto();
			operationDto.setDeviceId(externalIDRepresentation.getManagedObject().getId());
			operationDto.setProperty("open_kaiguan", shutdown);
			String des = "打开关闭喷水";
			operationDto.setProperty("description", des);
			
			//订阅通知
			Subscriber<GId, OperationDto> subscriber = deviceControlApi.getNotificationsSubscriber();
			// The listener never checks which operation arrived; for each one it sets SUCCESSFUL,
			// writes an audit record and then sends the update.
			subscriber.subscribe(new GId("*"), new SubscriptionListener<GId, OperationDto>() {
				@Override
				public void onNotification(Subscription<GId> subscription, OperationDto operationRepresentation) {

					operationRepresentation.setStatus("SUCCESSFUL");
					
					//创建审计 log
					createAuditLog("打开喷水", "MaJor", "");
					deviceControlApi.update(operationRepresentation);
				}
				@Override
				public void onError(Subscription<GId> subscription, Throwable throwable) {
				}
			});
		
			//创建操作
			deviceControlApi.create(operationDto);
		}
	
	/**
	 * Finds or creates a device through an external ID of type "devices" derived from its name. An
	 * existing mapping is returned as is, without touching the group. Otherwise a managed object
	 * is created with device, temperature, agent and availability fragments, its external ID is
	 * registered, and it is added as a child device of the group.
	 */
	private ExternalIDDto createAgent(ExternalIDDto groupExtIDRepresentation, String name) throws Exception {
		ManagedObjectDto managedObjectRepresentation = inventoryApi.get(groupExtIDRepresentation.getManagedObject().getId());
		ManagedObject  managedObject  = inventoryApi.getManagedObjectApi(managedObjectRepresentation.getId());

		// The decimal string of name.hashCode() can be negative, e.g. "-123", and two names with
		// equal hash codes map to the same device.
		String externalId = String.valueOf(name.hashCode());
	
        ExternalIDDto externalIDRepresentation = getExternalIDDto("devices", externalId);

        if (externalIDRepresentation == null) {
       
		        ManagedObjectDto mo = new ManagedObjectDto();
		        mo.setName(name);
				mo.setOwner(userName);
				mo.set(new IsDevice());
				mo.set(new TemperatureMeasurement());
				mo.set(new Object(), "com_cumulocity_model_Agent");
				Availability availability = new Availability();
				availability.setLastMessage(DateTime.now());
				availability.setStatus(ConnectionState.CONNECTED);
				mo.set(availability);
				mo = inventoryApi.create(mo);
				externalIDRepresentation = new ExternalIDDto();
				externalIDRepresentation.setType("devices");
				externalIDRepresentation.setManagedObject(mo);
				externalIDRepresentation.setExternalId(externalId);
				identityApi.create(externalIDRepresentation);

				// 将设备注册到当前用户的 group下
				managedObject.addChildDevice(mo.getId());
				System.out.println("URL: " + mo.getSelf());
				
        }
	   return externalIDRepresentation;
}
	
	/**
	 * Same find-or-create pattern as createAgent, but the group name itself is the external ID,
	 * with type "group".
	 */
	private ExternalIDDto createGroup(String groupName) throws Exception {
		String externalId = groupName;
		ExternalIDDto dto = getExternalIDDto("group", externalId);

        if (dto == null) {
        	log.info("create group ...");
        	ManagedObjectDto mop = new ManagedObjectDto();
        	//设置 Type
         	mop.setType("c8y_DeviceGroup");
        	//设置 property
        	mop.setProperty("c8y_IsDeviceGroup", new Object());
        	mop.setName(groupName);
        	mop = inventoryApi.create(mop);

        	dto = new ExternalIDDto();
        	dto.setType("group");
        	dto.setManagedObject(mop);
        	dto.setExternalId(externalId);
        	identityApi.create(dto);
        }
	   return dto;
}
	
	/**
	 * Turns a not-found lookup into null: an SDKException whose message starts with the 404 status
	 * text is logged and swallowed, and any other SDKException is rethrown.
	 */
	private ExternalIDDto getExternalIDDto(String type, String externalId) throws Exception {
		ExternalIDDto dto = null;
		try {
			dto = identityApi.getExternalId(new ID(type, externalId));
		} catch (SDKException e) {
			if (!e.getMessage().startsWith("Http status code: 404")) {
				throw e;
			}
			log.warn("{} {} not exist!",type, externalId);
		}
		return dto;
	}
	
	
	    /*
	       create the audit log
	     */
	    private void createAuditLog(String text,String severity,String activity)
	    {
	        // Each record gets the current time, the static userName and a fixed type; text,
	        // severity and activity are passed through unchanged.
	        AuditRecordDto al = new AuditRecordDto();
	        al.setTime(new Date());
	        al.setActivity(activity);
	        al.setText(text);
	        al.setSeverity(severity);
	        al.setUser(userName);
	        al.setType("CisSync");
	        auditRecordApi.create(al);
	    }

}

/*
 * Lombok data holder pairing an arbitrary payload with the name of the channel to send it on,
 * emitted as CEP output.
 */
package com.zenvevia.ncore.model.cep.runtime.notification;

import com.zenvevia.ncore.model.cep.CepOutput;

import java.beans.ConstructorProperties;

import lombok.Data;

@Data
public class NotificationSend implements CepOutput {
	
	private Object payload;
	private String channelName;
	
	@ConstructorProperties({"payload","channelName"})
	public NotificationSend(Object payload, String channelName){
		this.payload = payload;
		this.channelName = channelName;
	}
}

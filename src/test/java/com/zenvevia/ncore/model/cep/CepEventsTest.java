/*
 * Exercises complex event classes. It covers an alarm-created event that forwards its setters to a
 * wrapped alarm, and the mode and origin attributes. It also covers id, operation and inventory
 * events, parsing of event types and processing modes, and payment request and result objects.
 */
package com.zenvevia.ncore.model.cep;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.zenvevia.ncore.mapper.util.Jsons;
import com.zenvevia.ncore.model.InventoryStructuralChange;
import com.zenvevia.ncore.model.cep.inventory.ManagedObjectDeleted;
import com.zenvevia.ncore.model.cep.inventory.ManagedObjectUpdated;
import com.zenvevia.ncore.model.cep.runtime.BaseComplexEvent;
import com.zenvevia.ncore.model.cep.runtime.alarm.AlarmCreated;
import com.zenvevia.ncore.model.cep.runtime.alarm.AlarmUpdated;
import com.zenvevia.ncore.model.cep.runtime.event.EventDeleted;
import com.zenvevia.ncore.model.cep.runtime.operation.OperationCreated;
import com.zenvevia.ncore.model.cep.runtime.paypal.PaypalDebitSend;
import com.zenvevia.ncore.model.cep.runtime.paypal.PaypalDebitSendFailure;
import com.zenvevia.ncore.model.cep.runtime.paypal.PaypalRefundSend;
import com.zenvevia.ncore.model.identifier.type.GId;
import com.zenvevia.ncore.mongo.model.event.AlarmStatusImpl;
import com.zenvevia.ncore.mongo.model.event.QuarkAlarmStatus;
import com.zenvevia.ncore.mongo.model.event.QuarkSeverities;
import com.zenvevia.ncore.mongo.model.event.SeverityImpl;
import com.zenvevia.ncore.mongo.model.operation.OperationStatus;

import java.util.Collections;
import java.util.Date;

import org.joda.time.DateTime;
import org.junit.Test;

public class CepEventsTest {

	@Test
	public void alarmEventPassesThroughToItsAlarm() {
		AlarmCreated created = new AlarmCreated();
		// A new event is typed ALARM_CREATE and persistent by default, and its unset origin reads
		// as the text "null". The alarm exists from the start, so the setters below can write into
		// it.
		assertSame(ComplexEventType.ALARM_CREATE, created.get_type());
		assertEquals("PERSISTENT", created.get_mode());
		assertEquals("null", created.get_origin());
		assertNotNull(created.getAlarm());

		// String setters convert into alarm fields: the source becomes a GId, and known status and
		// severity names map to the built-in constants. Unknown names become generic
		// implementation objects rather than failing.
		created.setSource("42");
		created.setStatus("CLEARED");
		created.setSeverity("MAJOR");
		assertEquals(new GId("42"), created.getAlarm().getSource());
		assertSame(QuarkAlarmStatus.CLEARED, created.getAlarm().getStatus());
		assertSame(QuarkSeverities.MAJOR, created.getAlarm().getSeverity());
		created.setStatus("ODD");
		created.setSeverity("ODD");
		assertTrue(created.getAlarm().getStatus() instanceof AlarmStatusImpl);
		assertTrue(created.getAlarm().getSeverity() instanceof SeverityImpl);

		// A null attribute value is not stored. Mode and origin are kept as attributes, yet the
		// event's JSON holds only the "alarm" key.
		created.setAttr("skipped", null);
		created.set_origin(BaseComplexEvent.CEP_ORIGIN_VALUE);
		created.set_mode("TRANSIENT");
		assertFalse(created.getAttrs().containsKey("skipped"));
		assertEquals("cep", created.get_origin());
		assertEquals("TRANSIENT", created.get_mode());
		assertEquals(ImmutableList.of("alarm"), Lists.newArrayList(Jsons.toJsonNode(Jsons.toJson(created)).fieldNames()));

		// set_mode accepts only exact upper-case mode names, so lower-case "transient" and "null"
		// both throw.
		for (String bad : new String[] {"transient", "null"}) {
			try {
				created.set_mode(bad);
				fail(bad);
			} catch (IllegalArgumentException expected) {
			}
		}
		// A new alarm-update event defaults to false for the duplicate-update flag.
		assertFalse(new AlarmUpdated().get_updateDuplicate());
	}

	@Test
	public void idOperationAndInventoryEvents() {
		// The id is exposed and written as a string, while an event built without an id throws
		// NullPointerException from getId.
		EventDeleted deleted = new EventDeleted(ProcessingMode.PERSISTENT, new GId("7"));
		assertEquals("7", deleted.getId());
		assertEquals("{\"id\":\"7\"}", Jsons.toJson(deleted));
		try {
			new EventDeleted().getId();
			fail();
		} catch (NullPointerException expected) {
		}

		OperationCreated operation = new OperationCreated();
		// Status, device id and time go into the wrapped operation. The time is the same DateTime
		// instance, getTime returns it as a Date with the same millis, and an unknown status name
		// throws.
		operation.setStatus("FAILED");
		assertSame(OperationStatus.FAILED, operation.getOperation().getStatus());
		operation.setDeviceId("12");
		assertEquals(new GId("12"), operation.getOperation().getDeviceId());
		DateTime time = new DateTime(1000L);
		operation.setDateTime(time);
		assertSame(time, operation.getOperation().getCreationTime());
		assertEquals(new Date(1000L), operation.getTime());
		try {
			operation.setStatus("bad");
			fail();
		} catch (IllegalArgumentException expected) {
		}

		GId child = new GId("3");
		ManagedObjectUpdated updated = new ManagedObjectUpdated();
		// Child devices given as a list come back as a set.
		updated.setChildDevices(Collections.singletonList(child));
		assertEquals(Collections.singleton(child), updated.getChildDevices());
		InventoryStructuralChange change = new InventoryStructuralChange(InventoryStructuralChange.Type.ADD_CHILD_DEVICE, new GId("1"), child);
		// The structural change and the cascade flag are stored as attributes prefixed with "_",
		// and the deleted event has no payload.
		updated.set_structuralChange(change);
		assertSame(change, updated.getAttrs().get("_structuralChange"));
		ManagedObjectDeleted moDeleted = new ManagedObjectDeleted();
		moDeleted.set_cascade(true);
		assertEquals(true, moDeleted.getAttrs().get("_cascade"));
		assertNull(moDeleted.getPayload());
	}

	@Test
	public void classifiesEventsAndModes() {
		// The type comes from a content type and an operation, so REQUEST with CREATE maps to
		// REQUEST_RESULT, and a single joined name works too. A known pair with no event type gets
		// the specific message, and an unknown content type or operation also throws.
		assertSame(ComplexEventType.ALARM_UPDATE, ComplexEventType.asComplexEventType("ALARM", "UPDATE"));
		assertSame(ComplexEventType.REQUEST_RESULT, ComplexEventType.asComplexEventType("REQUEST", "CREATE"));
		assertSame(ComplexEventType.EVENT_CREATE, ComplexEventType.asComplexEventType("EVENT_CREATE"));
		try {
			ComplexEventType.asComplexEventType("MEASUREMENT", "UPDATE");
			fail();
		} catch (IllegalArgumentException e) {
			assertEquals("No complex event type for content type 'MEASUREMENT' and operation 'UPDATE'!", e.getMessage());
		}
		for (String[] bad : new String[][] {{"NOPE", "CREATE"}, {"ALARM", "NOPE"}}) {
			try {
				ComplexEventType.asComplexEventType(bad[0], bad[1]);
				fail();
			} catch (IllegalArgumentException expected) {
			}
		}

		// parse treats null and empty text as PERSISTENT, trims and ignores case, and rejects
		// unknown text.
		assertSame(ProcessingMode.PERSISTENT, ProcessingMode.parse(null));
		assertSame(ProcessingMode.PERSISTENT, ProcessingMode.parse(""));
		assertSame(ProcessingMode.TRANSIENT, ProcessingMode.parse(" transient "));
		try {
			ProcessingMode.parse("x");
			fail();
		} catch (IllegalArgumentException expected) {
		}
		// isPersistent treats null as persistent. anyMatch is true for a null or empty array but
		// false for an array holding only null.
		assertTrue(ProcessingMode.isPersistent(null));
		assertFalse(ProcessingMode.isPersistent(ProcessingMode.TRANSIENT));
		assertTrue(ProcessingMode.anyMatch(null));
		assertTrue(ProcessingMode.anyMatch(new ProcessingMode[0]));
		assertFalse(ProcessingMode.anyMatch(new ProcessingMode[] {null}));
	}

	@Test
	public void paypalOutputs() {
		// The sale object does not exist until the first invoice setter creates it.
		PaypalRefundSend refund = new PaypalRefundSend();
		assertNull(refund.getSale());
		refund.setInvoiceId("i");
		assertEquals("i", refund.getSale().getInvoiceID());

		PaypalDebitSend request = new PaypalDebitSend();
		// The failure keeps the same request instance and uses the exception's message as its
		// error text.
		PaypalDebitSendFailure failure = new PaypalDebitSendFailure(request, new RuntimeException("x"));
		assertEquals("x", failure.getError());
		assertSame(request, failure.getRequest());
	}
}

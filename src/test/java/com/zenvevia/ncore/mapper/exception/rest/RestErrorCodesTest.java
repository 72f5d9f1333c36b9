/*
 * Exercises the custom REST status enum (lookup by code, family and reason phrase) and checks that
 * each REST exception type carries a fixed status and a combined error code of the form
 * category/reason.
 */
package com.zenvevia.ncore.mapper.exception.rest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import javax.ws.rs.core.Response.Status.Family;

import org.junit.Test;

public class RestErrorCodesTest {

    @Test
    public void statusCodesAndFamilies() {
        // Lookup covers codes outside the standard set, such as 422 and 502; an unknown code such
        // as 499 yields null rather than throwing.
        assertSame(QuarkRestStatus.UNPROCESSABLE_ENTITY, QuarkRestStatus.fromStatusCode(422));
        assertSame(QuarkRestStatus.BAD_GATEWAY, QuarkRestStatus.fromStatusCode(502));
        assertNull(QuarkRestStatus.fromStatusCode(499));
        assertEquals(Family.CLIENT_ERROR, QuarkRestStatus.INVALID_DATA.getFamily());
        assertEquals(Family.SERVER_ERROR, QuarkRestStatus.BAD_GATEWAY.getFamily());
        assertEquals("Non Unique Result", QuarkRestStatus.NON_UNIQUE_RESULT.getReasonPhrase());
    }

    @Test
    public void eachExceptionCarriesItsStatusAndCombinedCode() {
        // The combined code is the first constructor argument, a slash, and the reason phrase of
        // the status. Several exceptions share 409 or 422 but differ in reason; the constraints
        // exception, for example, reports "Non Unique Result".
        assertError(new ResourceNotFoundException("c", "m"), 404, "c/Not Found");
        assertError(new RestDuplicateException("c", "m"), 409, "c/Duplicate");
        assertError(new ResourceUpdateException("c"), 409, "c/Update Conflict");
        assertError(new RestBadRequestException("c", "m"), 400, "c/Bad Request");
        assertError(new RestConstraintsException("c", "m"), 422, "c/Non Unique Result");
        assertError(new RestInvalidDataException("c", "m"), 422, "c/Invalid Data");
        assertError(new RestUnprocessableEntityException("c", "m"), 422, "c/Unprocessable Entity");
        assertError(new ResourceBusyException("c", "m"), 503, "c/Service Unavailable");
        assertError(new RestBadGatewayException("c", "m"), 502, "c/Bad gateway");
        assertError(new RestInternalError("c", new RuntimeException()), 500, "c/Internal Server Error");
        // ValidationException takes no category, so the category reads "undefined" and the reason
        // is "validationError" rather than a status phrase.
        assertError(new ValidationException("bad"), 422, "undefined/validationError");
    }

    @Test
    public void authorizationIsForbiddenWithOrWithoutMessageOrCause() {
        // All three constructors give 403 and the same code, so neither a message nor a cause
        // changes the code.
        assertError(new RestAuthorizationException("security"), 403, "security/Forbidden");
        assertError(new RestAuthorizationException("security", "m"), 403, "security/Forbidden");
        assertError(new RestAuthorizationException("security", new RuntimeException()), 403, "security/Forbidden");
    }

    @Test
    public void defaultExceptionHasNoStatus() {
        // With no arguments the status is null and the code falls back to "undefined" for the
        // category and the text "null" for the reason.
        QuarkRestException e = new QuarkRestException();
        assertNull(e.getStatus());
        assertEquals("undefined/null", e.getCombinedErrorCode());
    }

    /**
     * getStatus().getStatusCode() assumes a non-null status, so this helper suits only exceptions
     * that set one.
     */
    private static void assertError(QuarkRestException e, int status, String code) {
        assertEquals(status, e.getStatus().getStatusCode());
        assertEquals(code, e.getCombinedErrorCode());
    }
}

package com.zenvevia.ncore.mapper.exception.rest;

import javax.ws.rs.core.Response.Status.Family;
import javax.ws.rs.core.Response.StatusType;

/**
 * Tipos de status para o uso consignado na aplicações que usam REST que não pertencem aos padrão definidos pelo padrão. 
 * 
 * 
 */
public enum QuarkRestStatus implements StatusType {
	
	/**
	 * 422 Unprocessable Entity.
	 */
	UNPROCESSABLE_ENTITY(422, "Unprocessable Entity"),
	
    /**
     * Mais do que um resultado foi entregue para um requisito unico.
     * Este tipo é equivalente ao 422 Unprocessable Entity
     */
    NON_UNIQUE_RESULT(422, "Non Unique Result"),
    
    /**
     * Dados inválidos na emissão.
     * Este tipo é equivalente ao 422 Unprocessable Entity
     */
    INVALID_DATA(422, "Invalid Data"),
	
	/**
	 * 502 Bad Gateway indica que um serviço de terceiro está en baixo ou degradado,
	 * indicando que a petição requerida não pode ser completada.
	 */
	BAD_GATEWAY(502, "Bad gateway");

	private final int statusCode;
    private final String reasonPhrase;
    /**
     * Not final, but assigned only in the constructor.
     */
    private Family family;
    
    QuarkRestStatus(int statusCode, String reasonPhrase) {
    	this.statusCode = statusCode;
        this.reasonPhrase = reasonPhrase;
        // Family comes from the hundreds digit: 422 / 100 = 4 gives CLIENT_ERROR, and 502 / 100 =
        // 5 gives SERVER_ERROR. Codes outside 100 to 599 give OTHER.
        switch (this.statusCode / 100) {
        	case 1: family = Family.INFORMATIONAL; break;
        	case 2: family = Family.SUCCESSFUL; break;
        	case 3: family = Family.REDIRECTION; break;
        	case 4: family = Family.CLIENT_ERROR; break;
        	case 5: family = Family.SERVER_ERROR; break;
        	default: family = Family.OTHER;	break;
        }
    }

	/* (non-Javadoc)
	 * @see javax.ws.rs.core.Response.StatusType#getStatusCode()
	 */
	@Override
	public int getStatusCode() {
		return statusCode;
	}

	/* (non-Javadoc)
	 * @see javax.ws.rs.core.Response.StatusType#getFamily()
	 */
	@Override
	public Family getFamily() {
		return family;
	}

	/* (non-Javadoc)
	 * @see javax.ws.rs.core.Response.StatusType#getReasonPhrase()
	 */
	@Override
	public String getReasonPhrase() {
		// Returns toString, so overriding toString also changes the reason phrase.
		return toString();
	}

	/**
     * Converts status code to the corresponding Status.
     *
     * @param statusCode status code.
     * @return corresponding Status, or null if there is none.
     */
    public static QuarkRestStatus fromStatusCode(final int statusCode) {
        // Three constants share 422, so 422 always returns the first declared,
        // UNPROCESSABLE_ENTITY. Reordering the constants changes this.
        for (QuarkRestStatus status : QuarkRestStatus.values()) {
        	
            if (status.statusCode == statusCode) {
                return status;
            }
        }
        
        // Any code without a constant, such as 404, gives null.
        return null;
    }
    
    @Override
    public String toString() {
        return reasonPhrase;
    }
}

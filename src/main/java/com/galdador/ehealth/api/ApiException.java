/*
 * An unchecked exception that carries only a message string.
 */
package com.galdador.ehealth.api;

public class ApiException extends RuntimeException {

    public ApiException(String message) {
        super(message);
    }
}

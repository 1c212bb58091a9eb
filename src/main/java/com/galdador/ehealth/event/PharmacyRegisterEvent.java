package com.galdador.ehealth.event;

/**
 * Posted when the pharmacy registration is confirmed; the registration screens close on it.
 */
public class PharmacyRegisterEvent {
}

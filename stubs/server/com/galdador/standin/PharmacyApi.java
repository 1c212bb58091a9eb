// Part of the backend stand-in (see StandInServer): pharmacy direct pay, and the pay service.
package com.galdador.standin;

class PharmacyApi {
    static void register(StandInServer s) {
    }
}

// Part of the backend stand-in (see StandInServer): accounts (register, passwords, account deletion), help and customer-service sessions.
package com.galdador.standin;

class UserApi {
    static void register(StandInServer s) {
    }
}

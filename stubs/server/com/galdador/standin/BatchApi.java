// Part of the backend stand-in (see StandInServer): batch registration.
package com.galdador.standin;

class BatchApi {
    static void register(StandInServer s) {
    }
}

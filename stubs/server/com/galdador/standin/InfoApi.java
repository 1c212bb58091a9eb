// Part of the backend stand-in (see StandInServer): policy and claim information.
package com.galdador.standin;

class InfoApi {
    static void register(StandInServer s) {
    }
}

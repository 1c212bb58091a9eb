// Part of the backend stand-in (see StandInServer): assistant screens and magazines.
package com.galdador.standin;

class AssistApi {
    static void register(StandInServer s) {
    }
}

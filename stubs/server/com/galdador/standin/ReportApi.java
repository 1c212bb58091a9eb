// Part of the backend stand-in (see StandInServer): claim reports, payee accounts, report images and field config.
package com.galdador.standin;

class ReportApi {
    static void register(StandInServer s) {
    }
}

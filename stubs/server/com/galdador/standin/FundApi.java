// Part of the backend stand-in (see StandInServer): quick-fund invoices and settlements.
package com.galdador.standin;

class FundApi {
    static void register(StandInServer s) {
    }
}

// Stand-in for the exchange's backend (tests, start command): routes of the wallets, deposit addresses and the address book area.
package stand;

final class WalletRoutes {
    static void register(ExchangeServer s) {
    }
}

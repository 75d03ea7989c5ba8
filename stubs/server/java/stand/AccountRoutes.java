// Stand-in for the exchange's backend (tests, start command): routes of the account area.
package stand;

final class AccountRoutes {
    static void register(ExchangeServer s) {
    }
}

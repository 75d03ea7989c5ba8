// Stand-in for the exchange's backend (tests, start command): routes of the profile and settings area.
package stand;

final class ProfileRoutes {
    static void register(ExchangeServer s) {
    }
}

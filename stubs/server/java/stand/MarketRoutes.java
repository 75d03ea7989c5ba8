// Stand-in for the exchange's backend (tests, start command): routes of the markets and market (limit) orders area.
package stand;

final class MarketRoutes {
    static void register(ExchangeServer s) {
    }
}

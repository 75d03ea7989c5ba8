// Stand-in for the exchange's backend (tests, start command): routes of the exchange orders (buy, sell, exchange, confirm, gateways, SMS check) area.
package stand;

final class OrderRoutes {
    static void register(ExchangeServer s) {
    }
}

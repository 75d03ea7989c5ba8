// Stand-in for the exchange's backend (tests, start command): routes of the news (blog posts and categories) area.
package stand;

final class NewsRoutes {
    static void register(ExchangeServer s) {
    }
}

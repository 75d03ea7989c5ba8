// Stand-in for the exchange's backend (tests, start command): routes of the support tickets and their messages area.
package stand;

final class TicketRoutes {
    static void register(ExchangeServer s) {
    }
}

// Stand-in for the exchange's backend (tests, start command): routes of the identity verification area.
package stand;

final class VerificationRoutes {
    static void register(ExchangeServer s) {
    }
}

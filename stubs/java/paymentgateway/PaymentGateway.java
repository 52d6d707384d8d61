/*
 * Stand-in for the payment service, which is not rebuilt here: it takes no money and answers
 * unpaid. Only a test's own call to answerPaid makes it answer paid.
 */
package paymentgateway;

public final class PaymentGateway {
    private static boolean answerPaid;

    private PaymentGateway() {
    }

    /**
     * Asks the service to take the amount for the product; true when the plan is paid.
     */
    public static boolean pay(String product, String amount) {
        return answerPaid;
    }

    public static void answerPaid(boolean paid) {
        answerPaid = paid;
    }
}

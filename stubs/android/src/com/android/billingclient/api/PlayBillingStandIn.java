// Stand-in for the Play Store's side of Play Billing (the store's billing service and purchase sheet
// can't be had here), handed out by the BillingClient stand-in beside it. It sells the app's in-app
// products at the prices of its catalogue below; nothing is ever paid on its own: a billing flow ends
// as a user closing the purchase sheet (USER_CANCELED) unless a test's own call, payNextPurchase,
// says the next one is paid. A paid purchase is owned until it is consumed; ownPurchase puts one there
// as a purchase left unconsumed (an app stopped before it finished one). Results reach their
// listeners on the main thread, as the served client delivers them.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public final class PlayBillingStandIn extends BillingClient {

    /** The in-app products on sale and their prices in US dollars (the "_b" twins cost the same). */
    private static final Map<String, Double> CATALOGUE = new LinkedHashMap<>();

    static {
        String[][] products = {
                {"purchase_1", "0.99"}, {"purchase_2", "1.99"}, {"purchase_3", "2.99"}, {"purchase_7", "3.99"},
                {"purchase_7_sale", "1.99"}, {"purchase_8", "5.99"}, {"purchase_8_sale", "2.99"}, {"purchase_4", "7.99"},
                {"purchase_11", "9.99"}, {"purchase_11_sale", "4.99"}, {"purchase_12", "17.99"}, {"purchase_5", "24.99"},
                {"purchase_6", "44.99"},
        };
        for (String[] p : products) {
            CATALOGUE.put(p[0], Double.parseDouble(p[1]));
            CATALOGUE.put(p[0] + "_b", Double.parseDouble(p[1]));
        }
    }

    /** Purchase tokens of the payments a test announced, for the next billing flows in turn. */
    private static final Deque<String> payments = new ArrayDeque<>();
    /** Paid purchases not consumed yet, by purchase token. */
    private static final Map<String, Purchase> owned = new LinkedHashMap<>();
    private static int orders;

    /** The user pays in the next billing flow; the purchase gets [purchaseToken] (a new one when null). */
    public static synchronized void payNextPurchase(String purchaseToken) {
        payments.add(purchaseToken != null ? purchaseToken : UUID.randomUUID().toString());
    }

    /** [productId] is paid for under [purchaseToken] and not consumed yet. */
    public static synchronized void ownPurchase(String productId, String purchaseToken) {
        owned.put(purchaseToken, purchase(productId, purchaseToken));
    }

    private final PurchasesUpdatedListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean ready;

    PlayBillingStandIn(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    @Override
    public void startConnection(BillingClientStateListener listener) {
        ready = true;
        main.post(() -> listener.onBillingSetupFinished(result(BillingResponseCode.OK)));
    }

    @Override
    public boolean isReady() {
        return ready;
    }

    @Override
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        List<ProductDetails> details = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.getProductList()) {
            Double price = CATALOGUE.get(product.getProductId());
            if (price == null || !ProductType.INAPP.equals(product.getProductType())) continue;
            details.add(productDetails(product.getProductId(), price));
        }
        main.post(() -> listener.onProductDetailsResponse(result(BillingResponseCode.OK), details));
    }

    @Override
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        List<Purchase> purchases;
        synchronized (PlayBillingStandIn.class) {
            purchases = new ArrayList<>(owned.values());
        }
        main.post(() -> listener.onQueryPurchasesResponse(result(BillingResponseCode.OK), purchases));
    }

    @Override
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        String productId = params.getProductDetailsParamsList().get(0).getProductDetails().getProductId();
        Purchase purchase = null;
        synchronized (PlayBillingStandIn.class) {
            for (Purchase p : owned.values())
                if (p.getProducts().contains(productId)) return result(BillingResponseCode.ITEM_ALREADY_OWNED);
            String token = payments.poll();
            if (token != null) {
                purchase = purchase(productId, token);
                owned.put(token, purchase);
            }
        }
        // The purchase sheet shows; the user pays, or closes it.
        List<Purchase> paid = purchase == null ? null : List.of(purchase);
        main.post(() -> listener.onPurchasesUpdated(
                result(paid == null ? BillingResponseCode.USER_CANCELED : BillingResponseCode.OK), paid));
        return result(BillingResponseCode.OK);
    }

    @Override
    public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
        String token = params.getPurchaseToken();
        boolean consumed;
        synchronized (PlayBillingStandIn.class) {
            consumed = owned.remove(token) != null;
        }
        BillingResult result = result(consumed ? BillingResponseCode.OK : BillingResponseCode.ITEM_NOT_OWNED);
        main.post(() -> listener.onConsumeResponse(result, token));
    }

    private static BillingResult result(int code) {
        return BillingResult.newBuilder().setResponseCode(code).build();
    }

    private static ProductDetails productDetails(String productId, double price) {
        try {
            JSONObject offer = new JSONObject()
                    .put("priceAmountMicros", Math.round(price * 1_000_000))
                    .put("priceCurrencyCode", "USD")
                    .put("formattedPrice", String.format(Locale.US, "$%.2f", price));
            return new ProductDetails(new JSONObject()
                    .put("productId", productId)
                    .put("type", ProductType.INAPP)
                    .put("title", productId)
                    .put("name", productId)
                    .put("description", productId)
                    .put("oneTimePurchaseOfferDetails", offer)
                    .toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Purchase purchase(String productId, String token) {
        try {
            return new Purchase(new JSONObject()
                    .put("orderId", "GPA.0000-0000-0000-" + String.format(Locale.US, "%05d", ++orders))
                    .put("packageName", "com.valrovio.chat.to.flirt")
                    .put("productId", productId)
                    .put("purchaseTime", System.currentTimeMillis())
                    .put("purchaseState", 0)
                    .put("purchaseToken", token)
                    .put("quantity", 1)
                    .put("acknowledged", false)
                    .toString(), "");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}

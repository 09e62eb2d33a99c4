/*
 * Serves the wallet routes from one copy of wallet.json, read each time register runs. The three
 * handlers share the wallets object, the voucher list and a one-slot order counter, so a redeemed
 * voucher or a raised balance lasts until StubBackend.start registers the routes again. A request
 * without userId acts for StubBackend.SIGNED_IN.
 */
package com.gardavan.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;

/**
 * Wallet endpoints of the backend replacement, over stubs/data/wallet.json: a user's wallet, adding
 * money (billing is not rebuilt: the answer is unpaid with a temporary order id and no money is
 * added) and redeeming a gift voucher with its PIN (once).
 */
public class WalletRoutes {

    public static void register() {
        JsonObject data = StubData.load("wallet.json");
        JsonObject wallets = data.getAsJsonObject("wallets");
        JsonArray vouchers = data.getAsJsonArray("vouchers");
        int[] orders = {0};

        StubBackend.route("GET", "wallet", req -> {
            JsonObject wallet = wallets.getAsJsonObject(user(req));
            if (wallet == null) return error("No wallet found for this user");
            JsonObject out = new JsonObject();
            out.add("data", wallet);
            return out.toString();
        });

        StubBackend.route("POST", "walletAddMoney", req -> {
            BigDecimal amount = number(req.param("addedMoneyAmt"));
            if (!wallets.has(user(req))) return error("No wallet found for this user");
            if (amount == null || amount.signum() <= 0) return error("Please enter a valid amount");
            JsonObject out = new JsonObject();
            out.addProperty("status", "unpaid");
            out.addProperty("tempoid", "TMPW" + (10001 + orders[0]++));
            out.addProperty("amount", amount);
            return out.toString();
        });

        StubBackend.route("POST", "walletRedeem", req -> {
            JsonObject wallet = wallets.getAsJsonObject(user(req));
            String code = req.param("voucherInput");
            String pin = req.param("voucherPin");
            for (JsonElement e : vouchers) {
                JsonObject voucher = e.getAsJsonObject();
                if (wallet == null || !voucher.get("code").getAsString().equalsIgnoreCase(code)) continue;
                if (!voucher.get("pin").getAsString().equals(pin)) break;
                if (voucher.get("used").getAsBoolean()) return error("This voucher has already been redeemed");
                voucher.addProperty("used", true);
                BigDecimal amount = voucher.get("amount").getAsBigDecimal();
                JsonObject credit = new JsonObject();
                credit.addProperty("transactionTimeStamp", System.currentTimeMillis());
                credit.addProperty("transactionDescription", "Gift voucher " + voucher.get("code").getAsString());
                credit.addProperty("amount", amount);
                credit.addProperty("transactionCategory", "VOUCHER");
                JsonArray credits = new JsonArray();
                credits.add(credit);
                credits.addAll(wallet.getAsJsonArray("creditTransaction"));
                wallet.add("creditTransaction", credits);
                wallet.addProperty("walletBalance", wallet.get("walletBalance").getAsBigDecimal().add(amount));
                JsonObject out = new JsonObject();
                out.addProperty("status", "success");
                out.addProperty("message", amount + " added to your wallet");
                return out.toString();
            }
            return error("Invalid voucher code or PIN");
        });
    }

    private static String user(StubRequest req) {
        String user = req.param("userId");
        return user == null ? StubBackend.SIGNED_IN : user;
    }

    private static BigDecimal number(String text) {
        try {
            return text == null ? null : new BigDecimal(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static String error(String message) {
        JsonObject out = new JsonObject();
        out.addProperty("status", "error");
        out.addProperty("message", message);
        return out.toString();
    }
}

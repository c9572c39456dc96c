/*
 * Turns a ZXing decode result into a Route, which holds the destination, category, title and key.
 * It also fills a bundle with that result screen's arguments. Both public methods call route with
 * a bundle for it to fill. changeFragment also writes a History row on a background task before it
 * navigates, while showResult only navigates. Product formats are chosen by barcode format first.
 * Everything else is classified by ResultParser's type, and links are checked for social sites
 * against the lowercased text.
 */
package com.ralderex.qrcode.utils;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.client.result.AddressBookParsedResult;
import com.google.zxing.client.result.EmailAddressParsedResult;
import com.google.zxing.client.result.ParsedResult;
import com.google.zxing.client.result.ResultParser;
import com.google.zxing.client.result.SMSParsedResult;
import com.google.zxing.client.result.TelParsedResult;
import com.google.zxing.client.result.URIParsedResult;
import com.google.zxing.client.result.WifiParsedResult;
import com.ralderex.qrcode.R;
import com.ralderex.qrcode.roomdatabase.History;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Opens the result screen for a decoded code, by its kind: product barcodes, links (social links
 * get their own screen), Wi-Fi, phone, SMS, e-mail, contacts; anything else is shown as text.
 */
public class MainFragmentUtils {

    /**
     * A new scan: it is stored in the history, then its result screen opens. If another screen
     * (such as the picture list) is still above the screen that decoded the code, it is closed
     * first.
     */
    public static void changeFragment(String resultLowerCase, Result result, Bundle bundle, NavController navController, Activity activity, @IdRes int idFragment) {
        // route fills the caller's bundle, so the bundle later passed to navigate carries the
        // arguments of the chosen screen.
        Route route = route(resultLowerCase, result, bundle);
        History history = new History();
        history.setCategory(route.category);
        history.setTitle(route.title);
        history.setContent(result.getText());
        // Stores the enum name, such as "QR_CODE" or "EAN_13"; a null format stores null instead
        // of throwing.
        history.setCode(result.getBarcodeFormat() == null ? null : result.getBarcodeFormat().name());
        history.setKey(route.key);
        // The time is local and to the second, in the same pattern as the time fields of the
        // stored entities.
        history.setTime(new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault()).format(new Date()));
        // The insert runs on a worker thread and is not awaited, so navigation can happen before
        // the row is written.
        new AsyntaskRoom.InsertAsyncTask(activity).execute(history);

        NavDestination current = navController.getCurrentDestination();
        // popBackStack with false removes every destination above idFragment but keeps idFragment
        // itself, so the result screen is pushed onto the scanning screen. The pop is skipped when
        // that screen is already on top.
        if (current != null && current.getId() != idFragment) {
            navController.popBackStack(idFragment, false);
        }
        navController.navigate(route.destination, bundle);
    }

    /**
     * Opens the result screen of a code read earlier, without storing it again.
     */
    public static void showResult(String resultLowerCase, Result result, NavController navController) {
        // showResult makes its own bundle, which route then fills with the screen's arguments.
        Bundle bundle = new Bundle();
        Route route = route(resultLowerCase, result, bundle);
        navController.navigate(route.destination, bundle);
    }

    /**
     * Fills bundle with the arguments of the result screen and says which screen it is. The
     * category and key are those of the create screens (URL 1 ... Code 128 17).
     */
    private static Route route(String resultLowerCase, Result result, Bundle bundle) {
        String text = result.getText();
        BarcodeFormat format = result.getBarcodeFormat();
        // The format checks run before any parsing, so EAN, UPC and Code 128 always reach the
        // product screen, whatever their text looks like; EAN_13 and EAN_8 both store key 15.
        if (format == BarcodeFormat.EAN_13 || format == BarcodeFormat.EAN_8) {
            return product("EAN", 15, text, bundle);
        }
        if (format == BarcodeFormat.UPC_A || format == BarcodeFormat.UPC_E) {
            return product("UPC", 16, text, bundle);
        }
        if (format == BarcodeFormat.CODE_128) {
            return product("Code 128", 17, text, bundle);
        }
        // For every other format, including QR_CODE, ResultParser classifies the code by its text,
        // and the parsed type picks the case below.
        ParsedResult parsed = ResultParser.parseResult(result);
        switch (parsed.getType()) {
            case URI: {
                String url = ((URIParsedResult) parsed).getURI();
                // Social detection looks at the whole lowercased text, not only the parsed URI,
                // and the first site that matches in social's order wins.
                String social = social(resultLowerCase);
                if (social != null) {
                    bundle.putString("check", social);
                    bundle.putString("id", Uri.parse(url).getLastPathSegment());
                    bundle.putString("url", url);
                    return new Route(R.id.socialResultFragment, social, url, socialKey(social));
                }
                bundle.putString("url", url);
                return new Route(R.id.urlResultFragment, "URL", url, 1);
            }
            case WIFI: {
                WifiParsedResult wifi = (WifiParsedResult) parsed;
                // The Wi-Fi fields go under ssd, pass and key, and the encryption type, such as
                // WPA, is the value stored under key.
                bundle.putString("ssd", wifi.getSsid());
                bundle.putString("pass", wifi.getPassword());
                bundle.putString("key", wifi.getNetworkEncryption());
                return new Route(R.id.wifiResultFragment, "Wifi", wifi.getSsid(), 4);
            }
            case TEL: {
                String number = ((TelParsedResult) parsed).getNumber();
                bundle.putString("tel", number);
                return new Route(R.id.phoneResultFragment, "Phone Number", number, 13);
            }
            case SMS: {
                SMSParsedResult sms = (SMSParsedResult) parsed;
                // Only the first number is kept when the SMS code lists several.
                String number = first(sms.getNumbers());
                bundle.putString("phone", number);
                bundle.putString("sms", sms.getBody());
                return new Route(R.id.smsResultFragment, "SMS", number, 12);
            }
            case EMAIL_ADDRESS: {
                String email = first(((EmailAddressParsedResult) parsed).getTos());
                bundle.putString("email", email);
                return new Route(R.id.emailResultFragment, "Email", email, 11);
            }
            case ADDRESSBOOK: {
                AddressBookParsedResult contact = (AddressBookParsedResult) parsed;
                String name = first(contact.getNames());
                String phone = first(contact.getPhoneNumbers());
                // A card holding only a name and one number is a phone number.
                if (contact.getEmails() == null && contact.getAddresses() == null && contact.getOrg() == null
                        && contact.getURLs() == null && contact.getPhoneNumbers() != null
                        && contact.getPhoneNumbers().length == 1) {
                    // A vCard with only a name and one TEL goes to the phone screen with category
                    // Phone Number and key 13, and the name is passed along too. Adding an e-mail,
                    // address, organisation or URL sends it to the contact screen instead.
                    bundle.putString("name", name);
                    bundle.putString("tel", phone);
                    return new Route(R.id.phoneResultFragment, "Phone Number", phone, 13);
                }
                // Every contact field is passed even when it is absent, because first returns null
                // for a missing array and a Bundle accepts null strings.
                bundle.putString("name", name);
                bundle.putString("phone", phone);
                bundle.putString("email", first(contact.getEmails()));
                bundle.putString("address", first(contact.getAddresses()));
                bundle.putString("org", contact.getOrg());
                bundle.putString("url", first(contact.getURLs()));
                return new Route(R.id.contactResultFragment, "Contact infor", name, 14);
            }
            // Any other parsed type, such as plain text, calendar or geo, falls back to the text
            // screen with key 2, and the raw text becomes the title.
            default:
                bundle.putString("text", text);
                return new Route(R.id.textResultFragment, "Simple Text", text, 2);
        }
    }

    /**
     * All three product formats share this: the label is used for both check and category, and the
     * raw text is used for both the code argument and the title.
     */
    private static Route product(String check, int key, String code, Bundle bundle) {
        bundle.putString("check", check);
        bundle.putString("code", code);
        return new Route(R.id.productResultFragment, check, code, key);
    }

    /**
     * The social network a link points to, named as on the create screens, or null.
     */
    private static String social(String resultLowerCase) {
        // The order matters when a text names two sites: Facebook is tested first, then Twitter,
        // Instagram, WhatsApp, LinkedIn and Pinterest.
        if (resultLowerCase.contains("facebook.com") || resultLowerCase.contains("fb.com")) {
            return "Facebook";
        } else if (resultLowerCase.contains("twitter.com")) {
            return "Twitter";
        } else if (resultLowerCase.contains("instagram.com")) {
            return "Instagram";
        } else if (resultLowerCase.contains("wa.me") || resultLowerCase.contains("whatsapp.com")) {
            return "Whatsapp";
        } else if (resultLowerCase.contains("linkedin.com")) {
            return "Linkedin";
        } else if (resultLowerCase.contains("pinterest.")) {
            return "Printerest";
        }
        return null;
    }

    /**
     * The keys follow the create screens' numbering from 5 to 10. social returns only six names,
     * so the default case stands for Printerest, key 10.
     */
    private static int socialKey(String social) {
        switch (social) {
            case "Instagram":
                return 5;
            case "Facebook":
                return 6;
            case "Whatsapp":
                return 7;
            case "Twitter":
                return 8;
            case "Linkedin":
                return 9;
            default:
                return 10;
        }
    }

    /**
     * Returns null for both a null and an empty array instead of throwing.
     */
    private static String first(String[] values) {
        return values == null || values.length == 0 ? null : values[0];
    }

    /**
     * The result of route: the destination id to navigate to, plus the category, title and key
     * that changeFragment stores in History.
     */
    private static class Route {
        final int destination;
        final String category;
        final String title;
        final int key;

        Route(int destination, String category, String title, int key) {
            this.destination = destination;
            this.category = category;
            this.title = title;
            this.key = key;
        }
    }
}

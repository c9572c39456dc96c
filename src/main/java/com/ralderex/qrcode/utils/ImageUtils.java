/*
 * Maps a stored code's category string to a drawable and sets it on the row's image view. Each of
 * the three public overloads takes one list adapter's holder type, reads that holder's imItem
 * view, and passes it to a single private switch. This way every stored-code list uses the same
 * category-to-icon mapping.
 */
package com.ralderex.qrcode.utils;

import android.widget.ImageView;

import com.ralderex.qrcode.R;
import com.ralderex.qrcode.adapter.AdapterFavorite;
import com.ralderex.qrcode.adapter.AdapterHistoryScan;
import com.ralderex.qrcode.adapter.AdapterYourCode;

/**
 * Sets a stored code's row icon from its category, with the same icons as the create list.
 */
public class ImageUtils {

    /**
     * For rows of the favorites list.
     */
    public static void setIm(int position, AdapterFavorite.Viewholder holder, String category) {
        setIm(holder.imItem, category);
    }

    /**
     * For rows of the scan history list.
     */
    public static void setIm(int position, AdapterHistoryScan.ViewHolder holder, String category) {
        setIm(holder.imItem, category);
    }

    /**
     * For rows of the created-code list.
     */
    public static void setIm(int position, AdapterYourCode.Viewholder holder, String category) {
        setIm(holder.imItem, category);
    }

    /**
     * A null or unknown category leaves the icon as it was.
     */
    private static void setIm(ImageView imageView, String category) {
        // The null check comes first because switching on a null String throws
        // NullPointerException.
        if (category == null) {
            return;
        }
        // Matching is exact and case-sensitive, so the labels must equal the stored category
        // strings character for character. Examples are "Printerest" and "Contact infor", which
        // MainFragmentUtils writes for scanned codes.
        switch (category) {
            case "URL":
                imageView.setImageResource(R.drawable.ic_url_update);
                break;
            case "Simple Text":
                imageView.setImageResource(R.drawable.ic_simple_text);
                break;
            case "Account":
                imageView.setImageResource(R.drawable.ic_account);
                break;
            case "Wifi":
                imageView.setImageResource(R.drawable.ic_wifi);
                break;
            case "Instagram":
                imageView.setImageResource(R.drawable.ic_instargram);
                break;
            case "Facebook":
                imageView.setImageResource(R.drawable.ic_facebook);
                break;
            case "Whatsapp":
                imageView.setImageResource(R.drawable.ic_whatsapp);
                break;
            case "Twitter":
                imageView.setImageResource(R.drawable.ic_twitter);
                break;
            case "Linkedin":
                imageView.setImageResource(R.drawable.ic_linkind);
                break;
            case "Printerest":
                imageView.setImageResource(R.drawable.ic_pinterest);
                break;
            case "Email":
                imageView.setImageResource(R.drawable.ic_email);
                break;
            case "Phone Number":
                imageView.setImageResource(R.drawable.ic_phone_number);
                break;
            // SMS gets the ic_mail drawable; ic_email belongs to the Email category.
            case "SMS":
                imageView.setImageResource(R.drawable.ic_mail);
                break;
            case "Contact infor":
                imageView.setImageResource(R.drawable.ic_contact);
                break;
            // EAN, UPC and Code 128 are the product categories, which scanned barcodes get from
            // their format rather than their content.
            case "EAN":
                imageView.setImageResource(R.drawable.ic_uea);
                break;
            case "UPC":
                imageView.setImageResource(R.drawable.ic_upc);
                break;
            case "Code 128":
                imageView.setImageResource(R.drawable.ic_code128);
                break;
        }
    }
}

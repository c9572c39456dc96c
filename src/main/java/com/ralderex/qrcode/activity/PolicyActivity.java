/*
 * Displays the fragment_policy layout as a plain screen that holds no state and handles no input.
 */
package com.ralderex.qrcode.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ralderex.qrcode.R;

public class PolicyActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_policy);
    }
}

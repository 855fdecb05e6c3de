package com.gmiles.cleaner.home;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.velratix.agreement.dialog.AgreementDialog;

import unnamed.StringCipher;

/** The launcher: puts up the agreement dialog; agreeing closes it, disagreeing leaves the app. */
public class HomeActivity extends FragmentActivity {
    /** 1 while the home page is in front, else 0. */
    public static int pageState;

    public AgreementDialog agreementDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        agreementDialog = new AgreementDialog(this, StringCipher.decode(""));
        agreementDialog.listener = new AgreementDialog.AgreementListener() {
            @Override
            public void onAgree() {
                agreementDialog.dismiss();
            }

            @Override
            public void onDisagree() {
                finish();
            }
        };
        agreementDialog.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        pageState = 1;
    }

    @Override
    protected void onPause() {
        super.onPause();
        pageState = 0;
    }
}

/*
 * Lets a user request a password-reset email. The reset button checks the typed email: empty text
 * and text that fails Patterns.EMAIL_ADDRESS each get an error alert, and a valid address gets a
 * confirmation dialog. Confirming calls giveParseCallToResetPassword, which checks the network,
 * shows a progress dialog and asks Parse to send the email in the background. The Parse callback
 * closes the progress dialog and shows either a success alert or a failure alert with Parse's
 * message. OK on the success alert opens LoginScreenActivity. All alerts go through the static
 * AlertDialogStub, which is built, shown and dismissed in that order.
 */
package com.hp.pregnancy.lite;

import com.philips.dp.networkcomponent.networkcheck.NetworkCheckAvailabilityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.hp.pregnancy.analytics.AnalyticsManager;
import com.hp.pregnancy.base.PregnancyActivity;
import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.customviews.ProgressDialog;
import com.hp.pregnancy.util.AlertDialogStub;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.PregnancyConfiguration;
import com.parse.ParseException;
import com.parse.ParseUser;
import com.parse.RequestPasswordResetCallback;

public class RecoverPassowrdActivity extends PregnancyActivity implements OnClickListener

{

	private TextView  headerText;

	private EditText userEmail;

	/**
	 * Stays null until initUI runs. onClick depends on initUI having set it.
	 */
	private InputMethodManager mgr = null;

    private Button bottomResetBtn,topResetBtn;

	/**
	 * Created fresh on each network reset call and still null before the first one, hence the null
	 * checks before dismissing.
	 */
	private ProgressDialog progressDialog;

	private TextView mHeadingText;

	private ImageView mBackBtn;

	@Override
	public void onCreate(Bundle savedInstanceState)

	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_recover_password_screen);

		initUI();
	}


	@Override
	protected void onResume()
	{
		super.onResume();
		AnalyticsManager.setScreen("Reset Password");
	}

	private void initUI()
	{
		Typeface tfLight = PregnancyConfiguration.getHelviticaLight(this);

		mHeadingText = (TextView) findViewById(R.id.topHeading);
		mHeadingText.setTypeface(tfLight);
        mHeadingText.setPaintFlags(mHeadingText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

		userEmail = (EditText) findViewById(R.id.edit_emailid);
		userEmail.setTypeface(tfLight);
        userEmail.setPaintFlags(userEmail.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);


		bottomResetBtn = (Button) findViewById(R.id.btn_recover_password);
        bottomResetBtn.setOnClickListener(this);
        bottomResetBtn.setTypeface(tfLight);
        bottomResetBtn.setPaintFlags(bottomResetBtn.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

		mBackBtn = (ImageView) findViewById(R.id.backButton);
		mBackBtn.setOnClickListener(this);

        // Fetched once here and reused on every reset click.
        mgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

    }


	@Override

	public void onClick(View v) {

		if (v == bottomResetBtn) {

            // The keyboard is closed before any of the three alerts below appears.
            mgr.hideSoftInputFromWindow(userEmail.getWindowToken(), 0);

            // The empty case is tested first, so the pattern check only sees non-empty text and
            // the two cases get different messages.
            if (userEmail.getText().toString().isEmpty()) {

                showAlertMessages(getString(R.string.emailNotEmpty));

            }

            else if (Patterns.EMAIL_ADDRESS.matcher(userEmail.getText().toString()).matches()) {
                showPreResetAlertMessages();
            } else {
                // Reached for non-empty text that is not a valid email address.
                showAlertMessages(getString(R.string.signuperrormsg125));
            }
        }
		else if(v == mBackBtn) finish();

	}

	@Override
	public void onBackPressed()
	{
		finish();
	}

    private void showAlertMessages(final String message){

        // All alerts from this method share the registration label as their title.
        final String titleBarText = getResources().getString(R.string.label_registration_text);

		AlertDialogStub.getAlertDialog(RecoverPassowrdActivity.this, titleBarText, message,getResources().getString(R.string.ok_button),
                new OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        AlertDialogStub.dismiss();
                        // Success is detected by comparing the message text with the
                        // resetPasswordSuccess string. Only the alert from onSuccessEmailSent
                        // opens the login screen; validation errors just close the dialog. This
                        // activity is not finished, so the login screen opens on top of it.
                        if (message.equals(getResources().getString(R.string.resetPasswordSuccess))) {
                            Intent intent = new Intent(RecoverPassowrdActivity.this, LoginScreenActivity.class);
                            startActivity(intent);

                        }
                    }
                });

		// show must follow getAlertDialog. The dismiss calls in the listeners act on this same
		// static dialog.
		AlertDialogStub.show();
    }

    private void showPreResetAlertMessages(){

        final String titleBarText = getResources().getString(R.string.label_registration_text);

        final String message = getResources().getString(R.string.confirmResetPassword);

        AlertDialogStub.getAlertDialog(RecoverPassowrdActivity.this, titleBarText, message, getResources().getString(R.string.resetPass),

                new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AlertDialogStub.dismiss();
                        // The confirmation dialog is dismissed before the request, so it is gone
                        // when the progress dialog appears.
                        giveParseCallToResetPassword();

                    }
                }, getResources().getString(R.string.cancel), new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AlertDialogStub.dismiss();
                    }
                }, false);
		AlertDialogStub.show();

    }

    private void showPasswordResetFailureAlertMessages(String errorMsg)
    {
        // The title is fixed, and the body is the message Parse returned for the failed request.
        final String titleBarText = getString(R.string.errorResettingPassword);
        final String message = errorMsg;

        AlertDialogStub.getAlertDialog(RecoverPassowrdActivity.this, titleBarText, message, getString(R.string.ok), new OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialogStub.dismiss();
            }
        });
		AlertDialogStub.show();
    }


    private void giveParseCallToResetPassword()

    {
        PregnancyAppDelegate mPreganancyAppDelegate = (PregnancyAppDelegate)getApplicationContext();

        // When offline, only the network alert is shown. No progress dialog is created and no
        // request is sent.
        if(NetworkCheckAvailabilityManager.INSTANCE.isNetworkAvailable())
        {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage(getString(R.string.resetting));
            // Not cancelable, so only the Parse callback removes it once the request finishes.
            progressDialog.setCancelable(false);
            progressDialog.show();

			// The email is read from the field when confirm is tapped, not saved from the earlier
			// validation.
			ParseUser.requestPasswordResetInBackground(userEmail.getText().toString(), new RequestPasswordResetCallback() {
				@Override
				public void done(ParseException e) {
					// Parse reports success with a null exception. Any non-null exception goes to
					// the failure path with its message.
					if (e == null) {
						onSuccessEmailSent();
					} else{
						onFailureInEmailSending(e.getMessage());

					}
				}
			});
        }
        else
        {
			PregnancyAppUtils.showNetworkAlertDialog(this);
        }
    }


	/**
     * This method is invoked when email is successfully sent to user.
     */
    private void onSuccessEmailSent(){
        // Dismisses only a dialog that exists and is still showing.
        if (progressDialog != null && progressDialog.isShowing())
        {
            progressDialog.dismiss();
        }

        showAlertMessages(getString(R.string.resetPasswordSuccess));
    }


    /**
     * This method is invoked when email sending is failed.
     *
     */
    private void onFailureInEmailSending(String errorMsg){
        // The same guard as on the success path, so the failure alert never sits under a live
        // progress dialog.
        if (progressDialog != null && progressDialog.isShowing()){
            progressDialog.dismiss();
        }

        showPasswordResetFailureAlertMessages(errorMsg);
    }
}

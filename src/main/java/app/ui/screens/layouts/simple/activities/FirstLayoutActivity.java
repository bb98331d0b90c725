/*
 * Shows one fixed layout resource when the screen is created and holds no state.
 */
package app.ui.screens.layouts.simple.activities;

import android.app.Activity;
import android.os.Bundle;

import com.dl.ds.days.matter.R;

public class FirstLayoutActivity extends Activity{
      @Override
    public void onCreate(Bundle savedInstanceState) {
        // Skipping the superclass call would make Android throw at startup.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.swdsas_ew_xe_sew_xsw_eas_zyzeaxb49_activity_kvdqva0);
    }
}

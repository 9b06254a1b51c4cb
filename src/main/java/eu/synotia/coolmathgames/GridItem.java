/*
 * Activity whose whole screen is the grid_item cell layout.
 */
package eu.synotia.coolmathgames;

import android.app.Activity;
import android.os.Bundle;

public class GridItem extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.grid_item);
    }

}

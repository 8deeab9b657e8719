/*
 * Stand-in for the invented name `compat.CompatActivity`, appcompat's AppCompatActivity, which the recovered code's
 * activities extend.
 */
package compat;

import androidx.appcompat.app.AppCompatActivity;

public class CompatActivity extends AppCompatActivity {
}

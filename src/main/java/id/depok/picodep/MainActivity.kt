package id.depok.picodep

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat

class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ActivityCompat.requestPermissions(this, arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.CAMERA,
            Manifest.permission.READ_CONTACTS,
            Manifest.permission.WRITE_CONTACTS
        ), 0)

        setContentView(R.layout.activity_main)

        findViewById<View>(R.id.button_dashboard).setOnClickListener {
            val intent = Intent(this, WebPageActivity::class.java)
            intent.putExtra(Arguments.ARG_TITLE, getString(R.string.dashboard))
            intent.putExtra(Arguments.ARG_URL, "https://portal.example/")
            startActivity(intent)
            // Announce that GPS has been enabled
            val gpsOn = Intent("android.location.GPS_ENABLED_CHANGED")
            gpsOn.putExtra("enabled", true)
            sendBroadcast(gpsOn)
        }

        findViewById<View>(R.id.button_input).setOnClickListener {
            val intent = Intent(this, WebPageActivity::class.java)
            intent.putExtra(Arguments.ARG_TITLE, getString(R.string.admin))
            intent.putExtra(Arguments.ARG_URL, "https://admin.example/")
            startActivity(intent)
            // Announce that GPS has been enabled
            val gpsOn = Intent("android.location.GPS_ENABLED_CHANGED")
            gpsOn.putExtra("enabled", true)
            sendBroadcast(gpsOn)
        }

        findViewById<View>(R.id.button_knowledge).setOnClickListener {
            val intent = Intent(this, WebPageActivity::class.java)
            intent.putExtra(Arguments.ARG_TITLE, getString(R.string.knowledge))
            intent.putExtra(Arguments.ARG_URL, "https://portal.example/Edukasi/")
            startActivity(intent)
            // Announce that GPS has been enabled
            val gpsOn = Intent("android.location.GPS_ENABLED_CHANGED")
            gpsOn.putExtra("enabled", true)
            sendBroadcast(gpsOn)
        }

        findViewById<View>(R.id.button_kampung).setOnClickListener {
            val intent = Intent(this, WebPageActivity::class.java)
            intent.putExtra(Arguments.ARG_TITLE, getString(R.string.kampung))
            intent.putExtra(Arguments.ARG_URL, "https://portal.example/Forum/")
            startActivity(intent)
            // Announce that GPS has been enabled
            val gpsOn = Intent("android.location.GPS_ENABLED_CHANGED")
            gpsOn.putExtra("enabled", true)
            sendBroadcast(gpsOn)
        }
    }

    override fun onBackPressed() {
        val builder = AlertDialog.Builder(this)
        builder.setMessage("Ingin Keluar Aplikasi ?")
            .setCancelable(true)
            .setNegativeButton("Tidak") { di, _ ->
                di.cancel()
            }
            .setPositiveButton("Ya") { _: DialogInterface, _: Int ->
                finish()
            }
        builder.create().show()
    }
}

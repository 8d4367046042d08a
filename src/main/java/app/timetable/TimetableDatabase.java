/*
 * Gives read-only access to an offline timetable SQLite database shipped in the app's assets. The
 * constructor copies the asset into the app's database path when no copy exists or when
 * HomeActivity.hasVersionChanged reports true. It then opens the file read-only and keeps it in
 * database for the three query methods. searchStations and searchTrains return up to 50 rows
 * matching typed text, and getStationOptions lists a train's route stations behind a prompt entry.
 * Each query method passes exceptions to MyApplication's crash reporter and returns the rows
 * collected so far, an empty list if the query failed at once.
 */
package app.timetable;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.dbupdate.HomeActivity;

import fenratec.rail.inquiry.withlive.status.montage.llc.MyApplication;
import fenratec.rail.inquiry.withlive.status.montage.llc.beans.StationCodes;

public class TimetableDatabase {
    public Context context;
    public SQLiteDatabase database;

    public TimetableDatabase(Context context) {
        this.context = context;
        File outFile = context.getDatabasePath("offlinetimetable");
        File file = outFile.getParentFile();
        // FileOutputStream cannot create missing folders, so the databases directory is made
        // first; mkdir creates only this one level.
        if (!file.exists()) {
            file.mkdir();
        }

// The copy runs on first launch and again whenever a version change is reported, replacing the
// existing file with the bundled asset.
if(!outFile.exists() || HomeActivity.hasVersionChanged(this.context)){
        try {
            InputStream ini = this.context.getAssets().open("offlinetimetable");
            // Written beside the database and renamed over it once whole, so a copy cut short
            // never leaves a partial database file.
            File partFile = new File(outFile.getPath() + ".part");
            OutputStream outputStream = new FileOutputStream(partFile);
            byte[] buff = new byte[1024];
            int r = 0;
            // Copies in 1024-byte chunks until read stops returning a positive count, which
            // happens at end of stream.
            while ((r = ini.read(buff)) > 0) {
                outputStream.write(buff, 0, r);
            }
            outputStream.flush();
            outputStream.close();
            ini.close();
            partFile.renameTo(outFile);
        } catch (IOException e) {
            // A failed copy aborts construction, so no half-opened database object is ever
            // returned.
            throw new RuntimeException("Error creating source database", e);
        }

    }
        // Opened read-only, so the query methods can read the tables but cannot write to them.
        database = SQLiteDatabase.openDatabase(outFile.getPath(), null, SQLiteDatabase.OPEN_READONLY);
    }

    public List<StationCodes> searchStations(String stationName) {
        List<StationCodes> stationCodes = new ArrayList<>();
        StationCodes station;
        try {
            // The name must start with the typed text, but the code may contain it anywhere.
            // Typing "DEL" matches names beginning "Del" (SQLite LIKE ignores ASCII case) and any
            // code containing "DEL". The limit 0,50 means offset 0, at most 50 rows.
            String query = "SELECT _id,stationName,stationCode from station_table where stationName like ?" +
                    " or stationCode like ?" +
                    " limit 0,50";
            Cursor cursor = database.rawQuery(query, new String[]{stationName + "%", "%" + stationName + "%"});
            if (cursor.moveToFirst()) {
                do {
                    station = new StationCodes();
                    /* id*/
                    station.setId("" + cursor.getInt(0));
                    /* stationcode */
                    station.setStationcode(cursor.getString(2));
                    /* stationname */
                    station.setStationname(cursor.getString(1));
                    stationCodes.add(station);
                } while (cursor.moveToNext());
            }
            if (!cursor.isClosed()) {
                cursor.close();
            }
        } catch (Exception e) {
            MyApplication.getInstance().reportCrash(e);
        }
        return stationCodes;
    }

    /**
     * Returns a placeholder prompt followed by "CODE - Name" entries for the train's route. With
     * sourceStation null, every station is listed. Otherwise only the stations after the one equal
     * to sourceStation are listed, compared trimmed and case-insensitively. For route A, B, C with
     * sourceStation naming B, the result is the prompt plus C.
     */
    public List<String> getStationOptions(String sourceStation, String trainNo) {
        List<String> stationCodes = new ArrayList<>();
        String query = "SELECT d1.stationName,d1.stationCode" +
                " FROM route_table d inner join station_table d1 on d1._id=d.stationId" +
                " inner join train_table t  on d.trainId=t._id" +
                " where t.trainNO=?";

        // The prompt occupies index 0, so real stations start at index 1 in either mode.
        if (sourceStation == null)
            stationCodes.add("Select Source");
        else
            stationCodes.add("Select Destination");

        try {
            Cursor cursor = database.rawQuery(query, new String[]{String.valueOf(trainNo)});
            // Rows are taken in the order SQLite returns them, since the query has no ORDER BY,
            // and this flag marks when the source row has been passed.
            boolean sourcePassed = false;
            if (cursor.moveToFirst()) {
                do {

                    if (sourceStation == null)
                        stationCodes.add(cursor.getString(1) + " - " + cursor.getString(0));
                    else {
                        // This check comes before the equality test, so the source row itself is
                        // never added, only the rows after it.
                        if (sourcePassed) {
                            stationCodes.add(cursor.getString(1) + " - " + cursor.getString(0));
                        }
                        // The comparison text has the same "CODE - Name" form the list uses, so
                        // sourceStation should be an entry taken from the source list. If no row
                        // equals it, only the prompt is returned.
                        if (sourceStation.trim().equalsIgnoreCase(cursor.getString(1) + " - " + cursor.getString(0))) {
                            sourcePassed = true;
                        }
                    }
                    Log.e("stationname", cursor.getString(1) + "");

                } while (cursor.moveToNext());
            }
            if (!cursor.isClosed()) {
                cursor.close();
            }
        } catch (Exception e) {
            MyApplication.getInstance().reportCrash(e);
        }
        return stationCodes;
    }

    public List<HashMap<String, String>> searchTrains(String trainName) {
        List<HashMap<String, String>> stationCodes = new ArrayList<>();
        HashMap<String, String> station;
        try {
            // Builds each train's label as "trainNO - trainName" under the alias trains, with
            // COALESCE turning NULL columns into empty text so the SQLite || concatenation does
            // not become NULL. The WHERE then matches the typed text anywhere in that label,
            // number or name.
            String query = "SELECT _id,COALESCE(trainNO, '') || COALESCE(' - ', ' ') || COALESCE(trainName, '') as trains" +
                    " FROM train_table where trains like ? limit 0,50";
            Cursor cursor = database.rawQuery(query, new String[]{"%" + trainName + "%"});
            if (cursor.moveToFirst()) {
                do {
                    station = new HashMap<>();
                    station.put("id", cursor.getString(0));
                    // Each result map has keys "id" (train _id as text) and "station" (the "number
                    // - name" label).
                    station.put("station", cursor.getString(1));
                    stationCodes.add(station);
                } while (cursor.moveToNext());
            }
            if (!cursor.isClosed()) {
                cursor.close();
            }
        } catch (Exception e) {
            MyApplication.getInstance().reportCrash(e);
        }
        return stationCodes;
    }
}

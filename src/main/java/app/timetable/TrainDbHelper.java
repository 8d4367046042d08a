/*
 * Manages a local SQLite database with three tables: saved PNRs with journey date and train name,
 * plus two tables of train names used for live-train and route lookups. SQLiteOpenHelper runs
 * onCreate on first open. When DATABASE_VERSION exceeds the stored version, onUpgrade drops all
 * three tables and recreates them, discarding every saved row. Each reader method returns every
 * row of one table, as names or PNRPOJO objects.
 */
package app.timetable;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import fenratec.rail.inquiry.withlive.status.montage.llc.beans.pnr_pojo.PNRPOJO;
import fenratec.rail.inquiry.withlive.status.montage.llc.beans.pnr_pojo.Train;

public class TrainDbHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "dbtrain.sqlite";
    /**
     * Raising this number makes onUpgrade run on the next open, which wipes all three tables.
     */
    private static final int DATABASE_VERSION = 2;
    public SQLiteDatabase database;

    public TrainDbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);

    }

    @Override
    public void onCreate(SQLiteDatabase db) {

        // Id is generated by SQLite; the other columns are free TEXT that may be NULL.
        String query1 = "create table tblpnr(Id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,PnrNo TEXT ,DateOfJourney TEXT ,TrainName TEXT)";

        String query2 = "create table tbllivetrain(Id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,TrainName TEXT )";

        String query3 = "create table tbltrainroute(Id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,TrainName TEXT )";

        db.execSQL(query1);
        db.execSQL(query2);
        db.execSQL(query3);
    }


    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // "if exists" lets the upgrade proceed even when a table is absent, and onCreate then
        // rebuilds all three.
        db.execSQL("drop table if exists tblpnr");
        db.execSQL("drop table if exists tbllivetrain");
        db.execSQL("drop table if exists tbltrainroute");
        onCreate(db);

    }

    public ArrayList<String> getLiveTrainNames() {
        SQLiteDatabase database = getReadableDatabase();
        Cursor cursor = database.rawQuery("SELECT  * FROM tbllivetrain", null);
        ArrayList<String> Trainlist = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                // Columns are looked up by name, so the SELECT * column order does not matter.
                Trainlist.add(cursor.getString(cursor.getColumnIndex("TrainName")));
            } while (cursor.moveToNext());
        }
        cursor.close();
        return Trainlist;

    }

    public List<PNRPOJO> getPnrList() {
        // The writable handle is kept in database rather than a local.
        database = getWritableDatabase();
        List<PNRPOJO> pnrpojos = new ArrayList<>();
        Cursor c = database.rawQuery("select * from tblpnr", null);
        if (c.moveToFirst()) {
            do {
                PNRPOJO pnrpojo = new PNRPOJO();
                // Each row gets its own Train object holding only the name read from that row.
                Train train = new Train();
                pnrpojo.setPnr(c.getString(c.getColumnIndex("PnrNo")));
                pnrpojo.setDoj(c.getString(c.getColumnIndex("DateOfJourney")));
                train.setName(c.getString(c.getColumnIndex("TrainName")));
                pnrpojo.setTrain(train);
                pnrpojos.add(pnrpojo);
            } while (c.moveToNext());
        }
        c.close();

        return pnrpojos;
    }

    /**
     * Works like getLiveTrainNames, but reads the TrainName column of tbltrainroute.
     */
    public ArrayList<String> getRouteTrainNames() {
        SQLiteDatabase database = getReadableDatabase();
        // Select All Query
        Cursor cursor = database.rawQuery("SELECT  * FROM tbltrainroute", null);
        ArrayList<String> Trainlist = new ArrayList<>();
        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Trainlist.add(cursor.getString(cursor.getColumnIndex("TrainName")));
            } while (cursor.moveToNext());
        }
        cursor.close();
        return Trainlist;

    }


}

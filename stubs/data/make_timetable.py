# Stub rail server data (stands in for the outside data API and web pages; not part of the app).
#
# Writes src/main/assets/offlinetimetable, the app's offline timetable (SQLite), from railway.json,
# the one data set the stub server (stubs/server/stubserver/RailStubServer.java) also answers from.
# Run from anywhere: python3 stubs/data/make_timetable.py
# The data set: 15 stations (NDLS MMCT HWH BPL AGC JHS KOTA BRC ST CNB PRYJ KLK SML HW DDN) and 15 trains:
# Rajdhani 12951 12301, Shatabdi 12002 12011, Mail/Express 12311 12904, Garib Rath 12909, Jan Shatabdi 12055,
# Premium 22313, Superfast 12417 12155, Heritage 52451 52455, Special 04001 09007 (with validity dates).
# railway.json also holds the API key, coach compositions, fare rates, seat rules, the PNRs 2401234567,
# 4561237890, 8123456780, 6609876543 and the cancellation, rescheduling and diversion rules.
# Schema as app/timetable/TimetableDatabase.java queries it; a train's route rows go in route order
# (its query has no ORDER BY).
import json
import os
import sqlite3

ROOT = os.path.dirname(os.path.dirname(os.path.dirname(os.path.abspath(__file__))))
DATA = os.path.join(ROOT, "stubs", "data", "railway.json")
ASSET = os.path.join(ROOT, "src", "main", "assets", "offlinetimetable")


def main():
    with open(DATA, encoding="utf-8") as f:
        data = json.load(f)
    os.makedirs(os.path.dirname(ASSET), exist_ok=True)
    if os.path.exists(ASSET):
        os.remove(ASSET)
    db = sqlite3.connect(ASSET)
    db.executescript("""
        CREATE TABLE android_metadata (locale TEXT);
        CREATE TABLE station_table (_id INTEGER PRIMARY KEY, stationName TEXT, stationCode TEXT);
        CREATE TABLE train_table (_id INTEGER PRIMARY KEY, trainNO TEXT, trainName TEXT);
        CREATE TABLE route_table (trainId INTEGER, stationId INTEGER);
    """)
    db.execute("INSERT INTO android_metadata VALUES ('en_US')")
    station_ids = {}
    for i, s in enumerate(data["stations"], start=1):
        station_ids[s["code"]] = i
        db.execute("INSERT INTO station_table VALUES (?, ?, ?)", (i, s["name"], s["code"]))
    for i, t in enumerate(data["trains"], start=1):
        db.execute("INSERT INTO train_table VALUES (?, ?, ?)", (i, t["number"], t["name"]))
        for stop in t["route"]:
            db.execute("INSERT INTO route_table VALUES (?, ?)", (i, station_ids[stop["station"]]))
    db.commit()
    db.execute("VACUUM")
    db.close()
    print("wrote", ASSET)


if __name__ == "__main__":
    main()

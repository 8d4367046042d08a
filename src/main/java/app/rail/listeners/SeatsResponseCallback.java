/*
 * Turns the HTML reply of a seat availability request into a table on TrainSeatsCheckActivity. The
 * page is parsed with Jsoup and kept in the activity's htmlDocument. The first matching
 * availability table is read row by row into maps of column index to cell text and collected in
 * the activity's seatRows. Those rows are then drawn as TableRows in seatsTable with header,
 * status and percent styling. Station and quota labels are filled from separate spans, and
 * seatRows is emptied at the end so the next reply starts from an empty list.
 */
package app.rail.listeners;

import android.graphics.Color;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import java.util.HashMap;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import app.dbupdate.HomeActivity;

import fenratec.rail.inquiry.withlive.status.montage.llc.R;
import fenratec.rail.inquiry.withlive.status.montage.llc.ui.activity.TrainSeatsCheckActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SeatsResponseCallback implements Callback<String> {

    public final TrainSeatsCheckActivity activity;

    public SeatsResponseCallback(TrainSeatsCheckActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(final Call<String> call, final Response<String> response) {
        activity.loadingDialog.dismiss();

        if (response.body() != null) {

            // Prints the URL of the request that produced this reply to standard output.
            System.out.println("<<<<<<<" + response.raw().request().url());

            String html = response.body();

            activity.htmlDocument = Jsoup.parse(html);

            // Seat Data
            Elements pageTabs = activity.htmlDocument.select("table[class=table text-center table-bordered ng-star-inserted]");
            // rowMap is reassigned for every parsed row and reused later as the row being drawn,
            // so this first map only serves as a starting value.
            HashMap<Integer, String> rowMap = new HashMap<Integer, String>();
            if (pageTabs.size() == 0) {
                HomeActivity.showMessageDialog(activity, "No Data Available.");
            } else {
                activity.seatAvailabilityLayout.setVisibility(View.VISIBLE);

                Element resTable = pageTabs.get(0);
                Elements trs = resTable.select("tr");
                // Reads the first 11 rows of the table, or all of a shorter one; row 0 holds header
                // cells in th tags, the rest hold td cells.
                int noOfRows = Math.min(11, trs.size());
                // Example: a table with 15 tr elements yields rows 0 to 10; one with 4 tr elements
                // yields all 4.
                for (int j = 0; j < noOfRows; j++) {
                    rowMap = new HashMap<Integer, String>();
                    String tagSearch = "td";
                    if (j == 0) {

                        tagSearch = "th";

                    }
                    Elements tds = trs.get(j).select(tagSearch);

                    // Keys run from 0 to n-1 with no gaps, which the drawing loop relies on when
                    // it reads rowMap.get(j) for every j below rowMap.size().
                    for (int k = 0; k < tds.size(); k++) {
                        rowMap.put(k, tds.get(k).text());
                    }
                    // Rows are appended, so seatRows holds only this reply's rows because it is
                    // cleared after drawing.
                    activity.seatRows.add(rowMap);
                }

                TableLayout.LayoutParams tableRowParams = new TableLayout.LayoutParams();

                // The black table and row backgrounds show through the 1-pixel cell margins set
                // below, giving the cells visible grid lines.
                activity.seatsTable.setBackgroundColor(Color.BLACK);
                TableRow individualRow;
                TextView individualTextView;
                TableRow.LayoutParams paramsExample = new TableRow.LayoutParams();
                paramsExample.height = TableRow.LayoutParams.MATCH_PARENT;
                paramsExample.setMargins(1, 1, 1, 1);

                DisplayMetrics displayMetrics = new DisplayMetrics();
                activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                int width = displayMetrics.widthPixels;
                // Each cell is a third of the screen width; for example, a 1080-pixel-wide display
                // gives 360-pixel cells.
                paramsExample.width = width / 3;

                for (int i = 0; i < activity.seatRows.size(); i++) {


                    individualRow = new TableRow(activity);
                    individualRow.setBackgroundColor(Color.BLACK);

                    individualRow.setGravity(Gravity.CENTER);

                    rowMap = activity.seatRows.get(i);
                    for (int j = 0; j < rowMap.size(); j++) {

                        individualTextView = new TextView(activity);
                        ViewGroup.LayoutParams params = individualTextView
                                .getLayoutParams();
                        if (params == null) {
                            params = new ViewGroup.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.MATCH_PARENT);
                        }

                        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                        // These params are replaced when the cell is added to its row with
                        // paramsExample at the end of the inner loop.
                        individualTextView.setLayoutParams(params);

                        individualTextView.setBackgroundColor(Color.WHITE);

                        individualTextView.setMaxLines(2);
                        individualTextView.setPadding(4, 6,
                                4, 6);
                        individualTextView.setGravity(Gravity.CENTER);
                        individualTextView.setSingleLine(false);
                        // The first row and first column are headers, drawn with larger bold white
                        // text on the colorDateText background.
                        if (i == 0 || j == 0) {
                            individualTextView.setTextSize(14);
                            individualTextView.setPadding(4, 12,
                                    4, 12);
                            individualTextView.setTextColor(Color.WHITE);
                            individualTextView.setBackgroundColor(activity.getResources().getColor(R.color.colorDateText));
                            individualTextView.setTypeface(individualTextView.getTypeface(), Typeface.BOLD);
                        } else {
                            individualTextView.setTextColor(Color.BLACK);
                        }

                        // Status colouring runs after the header styling, so it also overrides a
                        // header cell's text colour. The red check comes first, so a text
                        // containing both "RAC" and "AVL" is red.
                        if (rowMap.get(j).contains("NOT") || rowMap.get(j).contains("DEPARTED") || rowMap.get(j).contains("RAC")) {


                            individualTextView.setTextColor(Color.RED);
                            individualTextView.setTypeface(individualTextView.getTypeface(), Typeface.BOLD);
                        } else if (rowMap.get(j).contains("AVL")) {
                            individualTextView.setTextColor(activity.getResources().getColor(R.color.colorGreen));
                            individualTextView.setTypeface(individualTextView.getTypeface(), Typeface.BOLD);
                        }
                        // Each percent sign is followed by a line break, so "45%Chance" shows as
                        // "45%" above "Chance"; setMaxLines(2) limits the cell to two lines.
                        individualTextView.setText(rowMap.get(j).contains("%")?rowMap.get(j).replace("%", "%\n"):rowMap.get(j));

                        // One shared LayoutParams object is passed for every cell in every row.
                        individualRow.addView(individualTextView, paramsExample);

                    }

                    // Rows are added to seatsTable after any rows it already holds.
                    activity.seatsTable.addView(individualRow,tableRowParams);
                }
            }
            // The station and quota texts are set only when the page has all three spans.
            Elements toStationDiv = activity.htmlDocument.select("span[class=ng-tns-c135-5 ng-star-inserted]");
        // These lookups run even when no availability table was found.
        Elements fromStationDiv = activity.htmlDocument.select("span[class=ng-tns-c135-7 ng-star-inserted]");
        Elements quotaDiv = activity.htmlDocument.select("span[class=ng-tns-c135-9 ng-star-inserted]");

        // Both labels are set only when all three spans exist; otherwise each keeps its previous
        // text.
        if (!toStationDiv.isEmpty() && !fromStationDiv.isEmpty() && !quotaDiv.isEmpty()) {
        activity.fromToText.setText(toStationDiv.get(0).text() + " -> " + fromStationDiv.get(0).text());
        activity.quotaText.setText("Quota - " + quotaDiv.get(0).text());
        }

            // Reached on any non-null body, including the branch where no table was found and
            // nothing was added.
            activity.seatRows.clear();

        } else {
            HomeActivity.showMessageDialog(activity, "No Data Available.");
        }
    }

    @Override
    public void onFailure(Call<String> call, Throwable e) {
        // On failure only the dialog closes; no message appears.
        activity.loadingDialog.dismiss();
    }
}

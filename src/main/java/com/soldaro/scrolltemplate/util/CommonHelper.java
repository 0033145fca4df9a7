/*
 * Stateless static helpers for money, dates, savings and news feeds. Dates travel as strings in
 * Constants.datePattern; getYearAheadDate and getYearDifference cut the year from characters 6 to
 * 10, so they work only while that pattern is dd-MM-yyyy. getRssItemList turns parsed feed items
 * into string maps under the tag keys below, reformatting each publication date.
 */
package com.soldaro.scrolltemplate.util;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class CommonHelper {
    //XML node keys
    static  private String  TAG_TITLE = "title";
    static  private String  TAG_LINK = "link";
    static  private String  TAG_PUB_DATE = "pubdate";
    static  private String  TAG_DESCRIPTION = "description";
    static  private String  TAG_IMAGE_URL = "imageurl";


    /**
     * Parses amount as an int, so decimals or non-numeric text throw NumberFormatException. ICU
     * reads the pattern's grouping in the Indian style, and the rupee sign and ".00" are always
     * added: "1234567" gives "₹12,34,567.00".
     */
    public  static  String formatAmount(String amount){
        String formattedAmount ;
        android.icu.text.DecimalFormat formatter = new android.icu.text.DecimalFormat("##,##,##0",
                new android.icu.text.DecimalFormatSymbols(Locale.US));

        formattedAmount = formatter.format(Integer.valueOf(amount)) + ".00" ;
        formattedAmount =  "\u20B9" + formattedAmount;

        return formattedAmount;
    }

   /**
    * Any parse failure, including null or text not in the pattern, falls back to the current date.
    * The formatter is lenient by default, so "32-01-2020" rolls over to 01-02-2020.
    */
   static public Date getDateFromString(String dateText){

        try {
            // A new formatter is built on each call because SimpleDateFormat is not thread-safe.
            SimpleDateFormat formatter = new SimpleDateFormat(Constants.datePattern);
            return formatter.parse(dateText);
        }catch (Exception e) {
            return  new Date();
        }
    }

    static public String getStringFromDate(Date date) {
       SimpleDateFormat formatter = new SimpleDateFormat(Constants.datePattern);
       return formatter.format(date);
    }

    /**
     * Rounds to at most two decimals by formatting and then parsing back, so 2.50 becomes 2.5. A
     * null number throws.
     */
    static public Double formatDouble(Double number ){

        DecimalFormat df = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US));
        // HALF_DOWN rounds an exact tie toward zero, so 1.245 gives 1.24; the format uses US
        // symbols, so Double.valueOf reads it back whatever the default locale.
        df.setRoundingMode(RoundingMode.HALF_DOWN);
        return  Double.valueOf(df.format(number));
    }

    /**
     * Defaults to ten years ahead.
     */
    static public String getYearAheadDate(Date date){
       return getYearAheadDate(date,10);
    }

    /**
     * A null date means today. Only the year changes: "15-03-2024" with yearAhead 10 keeps
     * "15-03-" and gives "15-03-2034".
     */
    static public String getYearAheadDate(Date date,int yearAhead){
       if(date == null)
            date = new Date();

      String presentDate = CommonHelper.getStringFromDate(date);
       Integer year = Integer.valueOf(presentDate.substring(6,10)) +  yearAhead;

       return presentDate.substring(0,6) + year.toString();
    }

    /**
     * Uses n = years*12 and the monthly rate r = interest/1200 in r*(monthlySip +
     * currentSavings*(1+r)^n)/((1+r)^n - 1). For interest 12, years 1, monthlySip 12000 and
     * savings 0: r = 0.01 and power ≈ 1.1268, giving about 946.2.
     */
    static  public double goalSipCalculator( Double monthlySip , Double interest, int years , Double currentSavings) {

        double returnValue = 0 ;
        final int months =  years * 12;

        final  double monthInt= interest / (12 * 100) ; //converting into monthly interest

        // A zero rate would make power - 1 zero, so the total is split evenly over the months
        // instead. With years 0, either branch divides by zero and yields Infinity or NaN.
        if(monthInt == 0.0) {
            returnValue = monthlySip + currentSavings ;
            returnValue = (returnValue / months );
        }else {
            double power = Math.pow(1 + monthInt , months );
            returnValue = (monthInt * (monthlySip + currentSavings * power)) / (power -1) ;
        }

        return returnValue;

    }


  // Returns the difference in years between the given date's year and the current year.
    static public  int getYearDifference(String dateText){

        // A year five ahead of the current one gives 5, and past years give negative values. Text
        // shorter than ten characters throws StringIndexOutOfBoundsException.
        String dateToCompare = dateText.substring(6,10);

        String presentDate = getStringFromDate( new Date());
        String currentDate = presentDate.substring(6,10);
        return Integer.valueOf(dateToCompare) -  Integer.valueOf(currentDate);
    }



   static public ArrayList<HashMap<String, String>> getRssItemList(String xmlFeed) {
        ArrayList < HashMap < String, String >> mylist = null;
        mylist = new ArrayList< HashMap< String, String >>();
        RSSParser parser = new RSSParser();

        List<RSSItem> rssItems = parser.getRSSFeedItems(xmlFeed);

        for (RSSItem item : rssItems) {
            // The loop stops at the first item with an empty link, dropping it and every later
            // item. A null link throws.
            if(item.link.toString().equals("")){
                break;
            }
            HashMap < String, String > map = new HashMap < String, String > ();
            String oldFormat = "EEE, d MMM yyyy HH:mm:ss Z";
            String newFormat = "EEEE, dd MMMM yyyy - hh:mm a";
            String pubDate = item.pubdate.trim();
            SimpleDateFormat sdf1 = new SimpleDateFormat(oldFormat, Locale.US);
            // A pubdate that does not match oldFormat keeps its original text after the stack
            // trace is printed.
            try {
                Date parsedDate = sdf1.parse(pubDate);
                SimpleDateFormat sdf = new SimpleDateFormat(newFormat, Locale.US);
                item.pubdate = sdf.format(parsedDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            map.put(TAG_TITLE, item.title);
            map.put(TAG_LINK, item.link);
            map.put(TAG_PUB_DATE, item.pubdate);
            map.put(TAG_DESCRIPTION, item.description);
            // The item's guid is stored under the image URL key.
            map.put(TAG_IMAGE_URL, item.guid);
            mylist.add(map);
        }

        return mylist;

    }


}

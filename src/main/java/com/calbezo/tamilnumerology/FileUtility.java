/*
 * Holds static helpers: a connectivity check and two string decoders. gs turns pairs of hex digits
 * into characters, then unscrambles them by writing alternately outward from the middle of the
 * output with fixed shifts. gs3 applies the same scheme to Base64-decoded input whose first and
 * last characters carry the shifts, then Base64-decodes the result.
 */
package com.calbezo.tamilnumerology;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Base64;

public class FileUtility
{
 /**
  * A network that is still connecting counts as online.
  */
 public static boolean isOnline(Context context)
 {
	 // A null active network means no connection, so the method returns false.
	 NetworkInfo networkInfo = ((ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
	 if ((networkInfo != null) && (networkInfo.isConnectedOrConnecting()))
	 return true;
	 return false;
  }
 

 /**
  * Expects an even number of hex digits, since each pass reads two.
  */
 public static String gs(String str)
  {
   int i = 0;
   String fstr = "";
   int len = str.length();
   
   // Each pair of hex digits is one character
   while (i < len)
    {
     String s = Character.toString(str.charAt(i));
     i++;
     fstr = fstr + (char)Integer.parseInt(s + str.charAt(i), 16);
      i++;
     }
   // Output slots fill from the middle outward: with 5 decoded characters, inputs 0 to 4 go to
   // ret[2], ret[1], ret[3], ret[0], ret[4].
   int flen = fstr.length();
   int si = flen / 2;
   int fi = si - 1;
   char[] ret = new char[flen];
   int pos = 0;
   
   // Fill the upper half forwards and the lower half backwards, alternately
   while (true)
    {
     if (pos >= flen)
      return String.valueOf(ret);
     if (si < flen)
      {
       ret[si] = (char)(fstr.charAt(pos) - 3);
       si++;
       pos++;
      }
    if (fi >= 0)
     {
      ret[fi] = (char)(fstr.charAt(pos) + 2);
      fi--;
      pos++;
      }
    }}
 
 public static String gs3(String argstr)
  {
   String fstr = "";
   String str = new String(Base64.decode(argstr, Base64.DEFAULT));
   int i = 1;
   int len = str.length();
   // First and last characters hold the shift amounts
   int minus = Integer.parseInt(Character.toString(str.charAt(0)), 16);
   int plus = Integer.parseInt(Character.toString(str.charAt(len - 1)), 16);
   // Only characters 1 to len-2 are hex pairs, so that middle part must have even length.
   int end = len - 1;
   
   while (i < end)
    {
     String s = Character.toString(str.charAt(i));
     i++;
     fstr = fstr + (char)Integer.parseInt(s + str.charAt(i), 16);
     i++;
     }
   
   int flen = fstr.length();
   int si = flen / 2;
   int fi = si - 1;
   int last = flen % 2;
   char[] ret = new char[flen];
   int pos = 0;
   
   while (true)
	    {
	     if (pos >= flen)
	      return new String(Base64.decode(String.valueOf(ret), Base64.DEFAULT));
	     if (si < flen)
	      {
	       ret[si] = (char)(fstr.charAt(pos) - minus);
	       si++;
	       pos++;
	      }
	    if (fi >= 0)
	     {
	      ret[fi] = (char)(fstr.charAt(pos) + plus);
	      fi--;
	      pos++;
	      }
	    // With an odd count, the last upper slot is filled here with +plus rather than -minus; for
	    // 5 characters, input 4 lands in ret[4] this way.
	    if (last != 1)
	     continue;
	    if (si != flen - 1)
	     continue;
	    ret[si] = (char)(fstr.charAt(pos) + plus);
	    si++;
	    pos++;
	    }
   }
}

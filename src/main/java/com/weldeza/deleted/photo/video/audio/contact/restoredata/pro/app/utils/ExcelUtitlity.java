/*
 * Exports a list of ContactInfo objects to a legacy binary Excel workbook with Apache POI, and
 * reads such a workbook back into ContactInfo objects. Both the writer and the reader first check
 * Environment.getExternalStorageState() against two decoded strings, and give up when that check
 * fails. The reader expects the writer's layout: a title row, then one row per contact holding a
 * running number, the full name and four phone fields. decodeString walks a string backwards,
 * XOR-ing characters with two alternating keys.
 */
package com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.utils;

import android.os.Environment;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.model.AlbumAudio;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.model.ContactInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.poifs.filesystem.POIFSFileSystem;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellType;
import org.apache.poi.ss.usermodel.Row;

public final class ExcelUtitlity {
   /**
    * Returns true only when the workbook reaches the file. A failed storage check, a stream that
    * cannot be opened or a failed write all give false. Every element of contacts is cast to
    * ContactInfo.
    */
   public static boolean writeContactsToExcel(File file, ArrayList contacts) {
      // Both checks read the same storage state string, so this branch needs the first to match
      // and the second not to.
      if (isExternalStorageReady() && !isExternalStorageMounted()) {
         HSSFWorkbook workbook = new HSSFWorkbook();
         HSSFSheet sheet = workbook.createSheet(AlbumAudio.decodeXorString(""));
         // Row 0 holds the titles, so contact rows start at index 1.
         HSSFRow titleRow = sheet.createRow(0);
         titleRow.createCell(0).setCellValue(NetworkUtils.decodeString(""));
         titleRow.createCell(1).setCellValue(AlbumAudio.decodeXorString(""));
         titleRow.createCell(2).setCellValue(NetworkUtils.decodeString(""));
         titleRow.createCell(3).setCellValue(AlbumAudio.decodeXorString(""));
         titleRow.createCell(4).setCellValue(NetworkUtils.decodeString(""));
         titleRow.createCell(5).setCellValue(AlbumAudio.decodeXorString(""));
         Iterator it = contacts.iterator();
         // i is both the sheet row index and the number written in column 0, so the first contact
         // is numbered 1 and the last contacts.size().
         int i = 0;
         while (it.hasNext()) {
            i++;
            ContactInfo contactInfo = (ContactInfo) it.next();
            HSSFRow contactRow = sheet.createRow(i);
            contactRow.createCell(0).setCellValue(i);
            contactRow.createCell(1).setCellValue(contactInfo.getFullName());
            contactRow.createCell(2).setCellValue(contactInfo.getMobileHome());
            contactRow.createCell(3).setCellValue(contactInfo.getMobileWork());
            contactRow.createCell(4).setCellValue(contactInfo.getMobileOffice1());
            contactRow.createCell(5).setCellValue(contactInfo.getMobileOffice2());
         }
         // POI column widths are in 1/256 of a character width, so 7500 gives the name column
         // about 29 characters and 3000 about 11.
         sheet.setColumnWidth(0, 1500);
         sheet.setColumnWidth(1, 7500);
         sheet.setColumnWidth(2, 3000);
         sheet.setColumnWidth(3, 3000);
         sheet.setColumnWidth(4, 3000);
         sheet.setColumnWidth(5, 3000);
         try {
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
               // Any Throwable from write closes the stream and reports false. A failure to open
               // the stream is caught by the outer handler instead.
               workbook.write(fileOutputStream);
               fileOutputStream.close();
               return true;
            } catch (Throwable th) {
               fileOutputStream.close();
               return false;
            }
         } catch (Exception unused) {
            return false;
         }
      }
      return false;
   }

   /**
    * Reads only the first sheet. Returns null when the storage check fails or any row throws while
    * converting. Returns an empty list when the sheet has no rows beyond the title row. An
    * IOException from opening or parsing the file propagates to the caller.
    */
   public static ArrayList readContactsFromExcel(File file) throws IOException {
      if (!isExternalStorageReady() || isExternalStorageMounted()) {
         return null;
      }
      HSSFSheet sheet = new HSSFWorkbook(new POIFSFileSystem(new FileInputStream(file))).getSheetAt(0);
      Iterator<Row> rowIterator = sheet.rowIterator();
      ArrayList contacts = new ArrayList();
      // The first row holds the column titles that writeContactsToExcel puts there.
      if (rowIterator.hasNext()) {
         rowIterator.next();
      }
      while (rowIterator.hasNext()) {
         ContactInfo contactInfo = new ContactInfo();
         try {
            // Cell positions are counted among the cells that exist, because cellIterator skips
            // cells that were never created. A row with an empty column therefore shifts its later
            // values one field to the left.
            Iterator<Cell> cellIterator = ((HSSFRow) rowIterator.next()).cellIterator();
            int i = 0;
            while (cellIterator.hasNext()) {
               HSSFCell cell = (HSSFCell) cellIterator.next();
               // Forcing string type makes toString return text for numeric cells too, such as the
               // row number the writer stores.
               cell.setCellType(CellType.STRING);
               String value = cell.toString();
               if (i == 0) {
                  contactInfo.setId(value);
               } else if (i == 1) {
                  contactInfo.setFullName(value);
               } else if (i == 2) {
                  contactInfo.setMobileHome(value);
               } else if (i == 3) {
                  contactInfo.setMobileWork(value);
               } else if (i == 4) {
                  contactInfo.setMobileOffice1(value);
               } else if (i == 5) {
                  contactInfo.setMobileOffice2(value);
               }
               i++;
            }
            contacts.add(contactInfo);
         } catch (Exception unused) {
            return null;
         }
      }
      return contacts;
   }

   public static boolean isExternalStorageMounted() {
      return NetworkUtils.decodeString("").equals(Environment.getExternalStorageState());
   }

   public static boolean isExternalStorageReady() {
      return AlbumAudio.decodeXorString("").equals(Environment.getExternalStorageState());
   }

   /**
    * Pairs characters from the end: the last is XOR-ed with 26, the one before with 75, and so on.
    * For a 3-character string, indexes 2, 1 and 0 use 26, 75 and 26. Empty input gives an empty
    * string; a non-String argument throws ClassCastException.
    */
   public static String decodeString(Object encoded) {
      String s = (String) encoded;
      char[] out = new char[s.length()];
      for (int i = s.length()-1; i >= 0; i--) {
         out[i] = (char) (s.charAt(i) ^ 26);
         i--;
         if (i < 0) break;
         out[i] = (char) (s.charAt(i) ^ 75);
      }
      return new String(out);
   }
}

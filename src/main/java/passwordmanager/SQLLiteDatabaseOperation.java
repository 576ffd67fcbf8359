/*
 * Runs SQL against a local SQLite database file and turns the results into simple values for
 * callers. Every query helper opens a fresh connection through InitSqlLiteDB, which also attaches
 * a shared log file handler the first time it runs, and each helper closes that connection before
 * returning. Read helpers return rows as strings, one integer, or one value by column name, and
 * they signal failure with sentinel values rather than exceptions. Update statements return a
 * Response that carries the affected-row count or a negative error code.
 */
package passwordmanager;

import java.io.IOException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.logging.FileHandler;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;

public class SQLLiteDatabaseOperation {
	
	public static Logger logger = Logger.getLogger("MyLog");   
	public static void main( String args[] )
	{
		
		String HISTROICPASSSSQL = "Select PASSWORD from VPB_PASS_HISTORY where ACCOUNT_ID = 5"
				+ " and VPB_USERNAME = 'demo_user' order by PASSWORD_DEAD_TIME DESC";
		String result[] = VPB_MULTIPLE_ROW_SQL(HISTROICPASSSSQL, 1);
	}
	
	/*********************** Initiate SQLLite Db connection ********************/
	public static Connection InitSqlLiteDB() {
		
		
		try {
			// one log file handler for the program , not one more for each connection
			if (logger.getHandlers().length == 0) {
	            // A failure to open the log file is only printed, and the database connection is
	            // still opened afterwards.
	            FileHandler fh = new FileHandler("data/logs/BestPasswordManager.log");   
	            logger.addHandler(fh);
	            SimpleFormatter formatter = new SimpleFormatter();  
	            fh.setFormatter(formatter); 
			}
	        } catch (SecurityException e) {
	            e.printStackTrace();  
	        } catch (IOException e) {
	            e.printStackTrace();  
	        } 
	              
		// A driver or connection failure ends the whole process with exit status 1, so callers
		// only ever get a live connection back.
		Connection c = null;
		try {
	      Class.forName("org.sqlite.JDBC");
	      c = DriverManager.getConnection("jdbc:sqlite:Database/vpbpsswrdmngr.db");
	    } catch (ClassNotFoundException|SQLException e ) {
	      System.err.println( e.getClass().getName() + ": " + e.getMessage() );
	      System.exit(1);
	    }catch(Exception e) {
		      System.err.println( e.getClass().getName() + ": " + e.getMessage() );
		      System.exit(1);
	    }
		
		return c;
	}

/*********************** Returns the given column of every result row ********************/
public static String[] VPB_MULTIPLE_ROW_SQL(String P_SQL,int P_Column){
		
		ArrayList<String> resultArrayList = new ArrayList<String>();
		Statement stmt = null;
		Connection c = InitSqlLiteDB();
		 try {
		      stmt = c.createStatement();
		      ResultSet rs = stmt.executeQuery(P_SQL);
		      while ( rs.next() ) {
		         
		         // P_Column is a 1-based JDBC column index, so 1 takes the first selected column
		         // of each row.
		         resultArrayList.add(rs.getString(P_Column));

		      }
		      rs.close();
		      stmt.close();
		      c.close();
		   }catch(IllegalArgumentException IAE) {
			   // The "-1" marker is appended after any rows already read; two rows followed by an
			   // error give {a, b, "-1"}.
			   resultArrayList.add("-1");
		   }
		   catch ( Exception e ) {
		      resultArrayList.add("-1");
		   }
		   finally {
			   // The finally block closes the connection even when the query throws; closing an
			   // already closed JDBC connection has no effect.
			   try { c.close(); } catch ( SQLException e ) { }
		   }
		       
          	return resultArrayList.toArray(new String[resultArrayList.size()]);
	}

	/*********************** Returns the integer in the first column of the query result ********************/
	public static int VPB_GROUP_SQL(String P_SQL){
		
		Statement stmt = null;
		Connection c = InitSqlLiteDB();
		int RESULT = 2000;
		
		 try {
		      stmt = c.createStatement();
		      ResultSet rs = stmt.executeQuery( P_SQL );
		      // The value is read from the first column; a SQL NULL there comes back as 0 from
		      // getInt.
		      RESULT = rs.getInt(1);
		     rs.close();
		      stmt.close();
		      c.close();
		   }catch(IllegalArgumentException IAE) {
			   // An error makes the method return -1 instead of a count.
			   RESULT = -1;
		   }
		   catch ( Exception e ) {
		      RESULT = -1;
		   }
		   finally {
			   try { c.close(); } catch ( SQLException e ) { }
		   }
		       
          	return RESULT;
	}
	

	/*********************** Returns value by Based on Column Name ********************/
		public static String VPB_SINGLE_RESULT_SQL(String P_SQL, String P_COLUMN){
		
		Statement stmt = null;
		Connection c = InitSqlLiteDB();
		// The method returns null when the query yields no rows.
		String RESULT = null;
		
		 try {
		      stmt = c.createStatement();
		      ResultSet rs = stmt.executeQuery( P_SQL );
		      
		      // keeps the value from the last row
		      while ( rs.next() ) {
		        RESULT = rs.getString(P_COLUMN);
		      
		      }
		     
		     rs.close();
		      stmt.close();
		      c.close();
		   }
		 catch(IllegalArgumentException IAE) {
			   // An error, including a column label that is not in the result, returns the string
			   // "-1002".
			   RESULT = "-1002";
		   }
		   catch ( Exception e ) {
		      RESULT = "-1002";
		   }
		   finally {
			   try { c.close(); } catch ( SQLException e ) { }
		   }
		       
          	return RESULT;
	}
	
	
	
	public static Response VPB_EXECUTESQL(String P_sql)
	 {
		 
		 Response resp = new Response();

			Statement stmt = null;
			int count = 0;
			// The Response code ends up as the update count on success, for example 3 for three
			// changed rows, or -998/-999 on failure.
			Connection c1 = InitSqlLiteDB();
			
			try {
			      stmt = c1.createStatement();
			   }
			   catch ( Exception e ) {
			      System.err.println( e.getClass().getName() + ": " + e.getMessage() );
			       count = -998;
			       resp.setCode(count);
			       resp.setFailureReason(e.getMessage());
			       resp.setStatus(Constants.FAIL);
			   }


			try {
			     // If statement creation failed, stmt is still null, so this call throws and the
			     // handler below replaces code -998 with -999.
			     count = stmt.executeUpdate( P_sql );
			     stmt.close();
			     c1.close();
			     resp.setStatus(Constants.SUCCESS);
			}
			catch ( Exception e ) {
			      System.err.println( e.getClass().getName() + ": " + e.getMessage() );
			       count = -999;
			       resp.setCode(count);
			       resp.setFailureReason(e.getMessage());
			       resp.setStatus(Constants.FAIL);
			}
			finally {
				try { c1.close(); } catch ( SQLException e ) { }
			}
			
			// This line writes count into the code again, so on success the code holds the row
			// count set by executeUpdate.
			resp.setCode(count);
		       
          	return resp;
	}//VPB_EXECUTESQL
}

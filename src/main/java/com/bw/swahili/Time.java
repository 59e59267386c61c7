/*
 * Generates a random clock time whose Swahili reading is the solution, and tallies answers by hour
 * range and minute group. The enabled categories decide which hours and minutes shuffle can draw.
 * Hour and minute are kept in this class's own TaskSolutionInfo, so right and wrong can count them
 * in a single table row.
 */
package com.bw.swahili;

public class Time extends SimpleTask {
	public static final String[] hours = {
		"kumi na mbili",
		"moja", "mbili", "tatu", "nne", "tano", "sita", "saba", "nane", "tisa", "kumi",
		"kumi na moja"
		};
	public static final String[] minutes = {
		"",
		" na dakika tano", " na dakika kumi",
		" na robo",
		" na dakika ishirini", " na dakika ishirini na tano",
		" na nusu",
		" na dakika thelatini na tano", " na dakika arobaini", 
		" kasoro robo",
		" kasoro dakika kumi", " kasoro dakika tano"
	};
	private static final int TIME_CATEGORY_HOURS = 0;
	private static final int TIME_CATEGORY_QUARTERS = 1;
	private static final int TIME_CATEGORY_OTHER = 2;
	public static final String[] time_category_keys = { "hours", "quarters", "others" };
	/**
	 * Flags indexed by the TIME_CATEGORY constants, in the order of time_category_keys.
	 */
	private boolean[] time_categories_enabled = { true, true, true };
	public boolean enableTimeCategory(String key) {
		return enableDisable(time_categories_enabled, time_category_keys, key, true);
	}
	public boolean disableTimeCategory(String key) {
		return enableDisable(time_categories_enabled, time_category_keys, key, false);
	}
	public int getEnabledTimeCategories() {
		return super.getEnabled(time_categories_enabled);
	}
	
	@Override
	public void shuffle() {
		// With every category off, a placeholder with hour and minute -1 is stored, and
		// updateTable skips it.
		if (getEnabledTimeCategories() == 0) {
			((TaskSolutionInfo)tsi).assign(" - no time category enabled, no task - ", "", "", -1, -1);
			return;
		}		

		if (preshuffle()) return;
		
		int hour;
		// With hours off, the hour is fixed at 7.
		if (time_categories_enabled[TIME_CATEGORY_HOURS]) hour = rnd.nextInt(24);
		else hour = 7; 
		int min;
		// Both groups give any multiple of 5; quarters alone give 0, 15, 30 or 45; others alone
		// give 15k plus 5 or 10, such as 5, 20 or 55; neither gives 0.
		if (time_categories_enabled[TIME_CATEGORY_QUARTERS] && time_categories_enabled[TIME_CATEGORY_OTHER])
			min = 5 * rnd.nextInt(12);
		else if (time_categories_enabled[TIME_CATEGORY_QUARTERS])
			min = 15 * rnd.nextInt(4);
		else if (time_categories_enabled[TIME_CATEGORY_OTHER])
			min = 15 * rnd.nextInt(4) + 5 * (1 + rnd.nextInt(2));
		else min = 0;
		String task = hour + ":" + (min < 10? "0":"") + min;		
		String solution;
		
		// Swahili hours are counted from 6 o'clock; from 45 minutes on the next hour is named
		final String prefix = "saa ";
		// Example for 14:50: hours[((15%12)+6)%12] = hours[9] and minutes[10] give "saa tisa
		// kasoro dakika kumi", with no suffix.
		if (min>=45)
			solution = prefix + hours[(((hour+1)%12)+6)%12] + minutes[min/5];
		else
			solution = prefix + hours[((hour%12)+6)%12] + minutes[min/5];
		
		// Times from 18:00 get usiku and times before 6:45 get asubuhi; 6:45 already names the
		// next hour.
		if (hour>=18)
			solution = solution + " usiku"; 
		else if ((hour < 6) || ((hour==6) && (min<45))) 
			solution = solution + " asubuhi";
		
		((TaskSolutionInfo)tsi).assign(task, solution, "", hour, min);
	}

	/**
	 * Adds hour and minute, so stored tasks compare and are counted by them.
	 */
	class TaskSolutionInfo extends SimpleTask.TaskSolutionInfo { 
		int hour, min;
		public TaskSolutionInfo() { 
			super();
			hour = min = -1;
		}
		public void assign(String task, String solution, String info, int ho, int mi) {
			super.assign(task, solution, info);
			hour = ho;
			min = mi;			
		}
		@Override
		public boolean contentEquals(SimpleTask.TaskSolutionInfo that) {
			return super.contentEquals(that)
					&& hour == ((TaskSolutionInfo)that).hour
					&& min == ((TaskSolutionInfo)that).min;
		}
		@Override
		public Object clone() throws CloneNotSupportedException {
			return super.clone();
		}
		public TaskSolutionInfo(String task, String solution, String info, int ho, int mi) {
			super();
			assign(task, solution, info, ho, mi);
		}
	};
	

	/**
	 * Counts into row 0. Hours map by hour/6 to columns 0-3. Minute 0 and non-quarter minutes up
	 * to 45 go to column 4, 15, 30 and 45 go to columns 5-7, and 50 and 55 go to column 8.
	 * Example: 14:50 counts columns 2 and 8.
	 */
	private void updateTable(int[][] table) {
		int hour = ((TaskSolutionInfo)tsi).hour;
		int min = ((TaskSolutionInfo)tsi).min;
		
		assert ((hour >= 0) && (min >= 0) || (hour < 0) && (min < 0));

		if ((hour >= 0) && (min >= 0)) { 
			int hour0 = ( (hour == 24) ? 3 :  hour/6 );
			int min0 = ( min%15 == 0 ? min/15 : (min>45) ? 4 : 0 );
			
			++table[0][hour0];
			++table[0][4+min0];
		}
	}
	@Override
	public void right() {
		super.right();
		updateTable(righttable);
	}
	@Override
	public void wrong() {
		super.wrong();
		updateTable(wrongtable);
	}
	
	@Override
	protected void localize(String lang) {
	}

	/**
	 * A single empty y label gives tables of one row and nine columns.
	 */
	public Time() {
		super(
			new String[] {
				"0 - 5", "6 - 11", "12 - 17", "18 - 24",
				"other",
				"15", "30", "45", "50, 55"
			}, 
			new String[] {
				""
			} 
		);
		
		// Replaces the base placeholder with this class's subtype, which the casts in shuffle and
		// updateTable need.
		tsi = new TaskSolutionInfo();
		assert keysUniqueAndSizeOfEnabled(time_category_keys, time_categories_enabled);
	}
	
}

/*
 * Base for a quiz task that builds a task, solution and info triple in shuffle and repeats tasks
 * that were missed, on top of the right and wrong counts it inherits. A wrong answer puts the task
 * into badbadbucket; a later right answer moves it to badbucket, a second right answer drops it,
 * and a miss from badbucket moves it back. A subclass's shuffle, as in Time, calls preshuffle
 * first, which may restore a stored task into tsi. right and wrong must then be called for the
 * current tsi so the buckets follow the answer.
 */
package com.bw.swahili;

import java.util.Locale;
import java.util.Random;
import java.util.Vector;

abstract public class SimpleTask extends Statistics {

	private boolean repetition = true;
	/**
	 * Drops all stored tasks and forgets the current pick, so the next answer treats the task as
	 * fresh.
	 */
	public void clearRepetitionBuckets() {
		badbucket.clear();
		badbadbucket.clear();
		bucket = null;
		bucketpick = null;
	}
	public void setRepetition(boolean on) { 
		// Turning repetition off empties the buckets, so turning it back on starts from empty
		// buckets.
		if ((repetition==true) && (on==false)) clearRepetitionBuckets();
		repetition = on;
	}

	/**
	 * Returns false if the lengths differ or any key appears twice.
	 */
	protected boolean keysUniqueAndSizeOfEnabled(String[] keys, boolean[] enabled) {
		if (keys.length != enabled.length) return false;
		for (int i=0; i<keys.length; ++i)
			for (int j=i+1; j<keys.length; ++j)
				if (keys[i].contentEquals(keys[j])) return false;
		return true;
	}	
	protected int flat_length(String[][] l) {
		int length=0;
		for (String[] i : l)
			for (String ii : i)
				++length;
		return length;
	}
	/**
	 * Sets the flag of the entry equal to key and returns true, or returns false if no key
	 * matches. Disabling an enabled entry clears the buckets, so no stored task from that category
	 * is repeated.
	 */
	protected boolean enableDisable(boolean[] enabledlist, String[] keylist, String key, boolean on) {
		assert enabledlist.length == keylist.length;
		for (int i=0; i<keylist.length; ++i)
			if (key.contentEquals(keylist[i])) {
				if (enabledlist[i] && !on) clearRepetitionBuckets();
				enabledlist[i] = on;
				return true;
			} 
		return false;
	}
	protected int getEnabled(boolean[] enabledlist) {
		int n=0;
		for (int i=0; i<enabledlist.length; ++i)
			if (enabledlist[i]) ++n;
		return n;
	}	
	
	
	// t a s k
	class TaskSolutionInfo implements Cloneable {
		public String task;
		public String solution;
		public String info;
		/**
		 * Starts with a placeholder text so getTask has something to show before the first
		 * shuffle.
		 */
		public TaskSolutionInfo() {
			task=null; solution=null; info=null;
			assign(" - not shuffled yet - ", "", "");
		}
		public boolean contentEquals(TaskSolutionInfo that) {
			return
					task.contentEquals(that.task)
					&&
					solution.contentEquals(that.solution)
					&& info.contentEquals(that.info);
		}
		public void assign(TaskSolutionInfo tsi) {
			assign(tsi.task, tsi.solution, tsi.info);
		}
		public void assign(String t, String s, String i) {
			task = t;
			solution = s;
			info = i;
		}
		@Override
		public Object clone() throws CloneNotSupportedException {
			return super.clone();
		}
		public TaskSolutionInfo(String t, String s, String i) {
			assign(t,s,i);
		}
	};
	/**
	 * Current task; subclasses replace it with their own subtype, and the three getters read it.
	 */
	protected TaskSolutionInfo tsi = null;
	public String getTask() {	assert tsi != null; return tsi.task; }
	public String getSolution() {	assert tsi != null; return tsi.solution; }
	public String getInfo() {	assert tsi != null; return tsi.info; }
	
	/**
	 * Tasks answered right once after a miss; another right answer drops the task.
	 */
	private Vector<TaskSolutionInfo> badbucket = new Vector<TaskSolutionInfo>();
	/**
	 * Tasks answered wrong; a right answer moves the entry to badbucket.
	 */
	private Vector<TaskSolutionInfo> badbadbucket = new Vector<TaskSolutionInfo>();
	/**
	 * Bucket and entry the current tsi came from, or null when tsi was freshly generated.
	 */
	private Vector< TaskSolutionInfo > bucket = null;
	private TaskSolutionInfo bucketpick = null;

	protected boolean preshuffle() {
		
		if (! repetition) {
			bucket = null;
			bucketpick = null;
			return false;
		}
		
		// A fresh task is chosen with chance 3 out of 3 plus the stored count. With 1 entry in
		// badbucket and 2 in badbadbucket, nextInt(6) < 3 gives a fresh task half the time.
		final int RATIO_REPETITION_GOOD = 3; 
		if (
				nextInt(RATIO_REPETITION_GOOD + badbucket.size() + badbadbucket.size())
				< RATIO_REPETITION_GOOD
			) {
			bucket = null;
			bucketpick = null;
			return false;
		}
		
		// Takes the non-empty bucket, or either with equal chance when both hold tasks. Both
		// cannot be empty here, because the draw above then always returns false.
		if (badbucket.size() == 0) bucket = badbadbucket;
		else if (badbadbucket.size() == 0) bucket = badbucket;
		else bucket = ( nextInt(2) == 0 ) ? badbucket : badbadbucket;
		assert bucket.size() > 0;
		bucketpick = bucket.get( nextInt(bucket.size()) );
		// tsi gets a copy, so the stored entry stays unchanged while bucketpick still refers to it
		// for removal.
		try { tsi = (TaskSolutionInfo) bucketpick.clone(); } // all of the task, the topic's indices too
		catch (CloneNotSupportedException e) { assert false; }
		return true;
	}
		
	/**
	 * A freshly generated task equal to a stored one is treated as that entry, so a wrong answer
	 * adds no duplicate.
	 */
	private void check_for_recreation() {
		if (bucket != null) return;
		for (int i=0; i<badbadbucket.size(); ++i)
			if (badbadbucket.get(i).contentEquals(tsi)) {
				bucket = badbadbucket;
				bucketpick = badbadbucket.get(i);
				return;
				}
		for (int i=0; i<badbucket.size(); ++i)
			if (badbucket.get(i).contentEquals(tsi)) {
				bucket = badbucket;
				bucketpick = badbucket.get(i);
				return;
				}
	}
	@Override
	public void right() {
		super.right();
		if (! repetition) return;
		
		check_for_recreation();
		
		if (bucketpick != null) {
			// A second right answer takes the task out of repetition.
			if (bucket == badbucket) {
				assert bucketpick != null;
				badbucket.remove(bucketpick);
			} else {
				assert bucketpick != null;
				assert bucket == badbadbucket;
				badbadbucket.remove(bucketpick);
				badbucket.add(bucketpick);
			}
		} 
	}
	@Override
	public void wrong() {
		super.wrong();
		if (! repetition) return;
		
		check_for_recreation();
		
		// A fresh task is stored as a copy, because shuffle reassigns tsi in place.
		if (bucket == null) {
			assert bucketpick == null;
			try { badbadbucket.add((TaskSolutionInfo) tsi.clone()); } 
  			catch (CloneNotSupportedException e) { assert false; }
		} else if (bucket == badbucket) {
			badbucket.remove(bucketpick);
			badbadbucket.add(bucketpick);
		}
	}

	abstract public void shuffle();

	protected Random rnd = new Random();
	int nextInt(int bound) {
		return rnd.nextInt(bound);
	}
	// returns the index of the r-th enabled entry, r drawn from [0, bound)
	protected int nextInt(int bound, boolean[] enabledlist) {
		// bound must not exceed the number of enabled entries. Example: with enabled {false, true,
		// true} and r = 1, index 0 is skipped, index 1 takes r to 0, and index 2 takes it to -1,
		// which ends the loop with n = 2.
		int r = rnd.nextInt(bound);
		int n = -1;
		for (int i=0; r>=0; ++i) {
			++n;
			if (enabledlist[i])
				--r;
		}
		assert(n>=0);
		assert(n<enabledlist.length);
		return n;
	}
	
	
	abstract protected void localize(String lang);
	
	public SimpleTask(String[] xrange, String[] yrange) {
		super(xrange,yrange);
	    // localize runs inside this constructor, before any subclass field initializers, so
	    // overrides cannot rely on subclass fields.
	    localize( Locale.getDefault().getLanguage() );
	}
}

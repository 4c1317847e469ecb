/*
 * Keeps one set of preferences in two places: the app's private SharedPreferences and a second
 * store opened in a directory under the external storage root. The constructor compares a
 * timestamp saved on each side, copies the whole content of one side over the other, and may stamp
 * both with "t2". putString and remove stage each change on both sides through editors that
 * prepareEditors creates once and then reuses. commit writes the staged changes, stamping "t"
 * unless altTimestamp is set, and reloads both stores; getString reads the local side first and
 * falls back to the external one.
 */
package com.ta.utdid2.b.a;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;

import com.ta.utdid2.a.a.g;

import java.io.File;
import java.util.Map;

public class c {
	private SharedPreferences localPrefs = null; // .xml
	private b_2 externalPrefs = null; // copy under Environment.getExternalStorageDirectory
	private SharedPreferences.Editor localEditor = null;
	private b_2.a_2 externalEditor = null;
	private Context context = null;
	private String externalName = "";
	private String fileName = "";
	/**
	 * Set by openExternal, both from the constructor and from commit, and used again at the end of
	 * commit to reload externalPrefs.
	 */
	private d externalStore = null;
	private boolean syncEnabled = false;
	/**
	 * Both flags are fixed at construction from the storage state; only externalWritable is read
	 * later, to decide whether an external editor is created.
	 */
	private boolean externalReadable = false;
	private boolean externalWritable = false;
	private boolean altTimestamp = false;

	/**
	 * fileName names the preference set on both sides, and externalName is the directory under the
	 * external storage root.
	 */
	public c(Context context, String externalName, String externalFilename, boolean syncEnabled, boolean altTimestamp) {
		this.syncEnabled = syncEnabled;
		this.altTimestamp = altTimestamp;
		fileName = externalFilename;
		this.externalName = externalName;
		this.context = context;
		// Both start at 0, so a side that cannot be read counts as never stamped and loses any
		// comparison with a stamped side.
		long localTime = 0, externalTime = 0;

		if(context != null) {
			// With a null context there is no local side at all, and the external sync below is
			// skipped as well.
			localPrefs = context.getSharedPreferences(externalFilename, Context.MODE_PRIVATE);
			// "t" is the stamp that commit writes when altTimestamp is false.
			localTime = localPrefs.getLong("t", 0);
		}
		
		String externalState = null;
		try{
			externalState = Environment.getExternalStorageState();
		}catch(Exception e){
			e.printStackTrace();
		}
		// "mounted" allows read and write, "mounted_ro" allows read only, and any other state, or
		// one for which g.a is true, allows neither.
		if (g.a(externalState)) {
			externalReadable = false;
			externalWritable = false;
		} else if (externalState.equals("mounted")) {
			externalReadable = true;
			externalWritable = true;
		} else if (externalState.equals("mounted_ro")) {
			externalReadable = true;
			externalWritable = false;
		} else {
			externalReadable = false;
			externalWritable = false;
		}

			
		// Check external storage for backed up data
		if ((externalReadable || externalWritable) && (context != null) && !g.a(externalName)) {

			// Open external preferences file and compare timestamps
			externalStore = openExternal(externalName);
			// openExternal returns null only when the external storage root is null.
			if (externalStore != null) {
				boolean opened = false;
				try {
					// If opening or reading fails, opened stays false and no copying takes place.
					externalPrefs = externalStore.a(externalFilename, Context.MODE_PRIVATE);
					externalTime = externalPrefs.getLong("t", 0);
					opened = true;
				} catch (Exception e) {
				}
				if (opened) {
					try {
						// With altTimestamp set, the older nonzero "t2" wins: local 100 against
						// external 200 copies local outward. A zero side always takes the other
						// side's data, and a tie, including both zero, pushes local out. Without
						// altTimestamp, the newer "t" wins and a tie also pushes local out.
						if(altTimestamp) {
							// from here on both times hold the "t2" values
							localTime = localPrefs.getLong("t2", 0);
							externalTime = externalPrefs.getLong("t2", 0);
							if (localTime < externalTime && localTime>0) {
								// external is latest where we prefer older
								copyLocalToExternal(localPrefs, externalPrefs);
								// The store is reopened after each copy so that the field reads
								// what was just committed.
								externalPrefs = externalStore.a(externalFilename, Context.MODE_PRIVATE);
							} else if (localTime > externalTime && externalTime>0) {
								// local is latest where we prefer older
								copyExternalToLocal(externalPrefs, localPrefs);
								localPrefs = context.getSharedPreferences(externalFilename,Context.MODE_PRIVATE);
							} else if (localTime == 0 && externalTime>0) { // local is new
								copyExternalToLocal(externalPrefs, localPrefs);
								localPrefs = context.getSharedPreferences(externalFilename,Context.MODE_PRIVATE);
							} else if (externalTime == 0 && localTime>0) { // external is new
								copyLocalToExternal(localPrefs, externalPrefs);
								externalPrefs = externalStore.a(externalFilename, Context.MODE_PRIVATE);
							} else if (localTime == externalTime) { // no event/tie
								// Most recent local changes just go out to external
								copyLocalToExternal(localPrefs, externalPrefs);
								externalPrefs = externalStore.a(externalFilename, Context.MODE_PRIVATE);
							}
						}else {
							// Choose which destinations to use
							if (localTime > externalTime) {
								// local is latest
								copyLocalToExternal(localPrefs, externalPrefs);
								// Reset external object because we just updated the data
								externalPrefs = externalStore.a(externalFilename, Context.MODE_PRIVATE);
								
							} else if (localTime < externalTime) {
								// external is latest
								copyExternalToLocal(externalPrefs, localPrefs);
								// Reset object because we just updated the underlying sharedpreferences data
								localPrefs = context.getSharedPreferences(externalFilename, Context.MODE_PRIVATE); 
							} else if (localTime == externalTime) {
								// Most recent local changes just go out to external
								copyLocalToExternal(localPrefs, externalPrefs);
								// Reset external object because we just updated the data
								externalPrefs = externalStore.a(externalFilename, Context.MODE_PRIVATE);
							}
						}
					}catch(Exception e){
					}
				}

			}
		}

		// The comparison uses the values read before any copy. In normal mode, local "t" 300
		// against external 200 stamps both sides with a fresh "t2". In altTimestamp mode, a stamp
		// is written only when both values were 0.
		if(localTime != externalTime || (localTime == 0 && externalTime == 0)) {
			long nowTime = System.currentTimeMillis();
			if(!altTimestamp || (altTimestamp && localTime == 0 && externalTime == 0)) {
				//only update time when not altTimestamp or when altTimestamp but both timestamps are 0
				if(localPrefs!=null) {
					SharedPreferences.Editor localE = localPrefs.edit();
					localE.putLong("t2", nowTime);
					localE.commit();
				}

				// A failure on the external side is swallowed, so the local stamp still stands.
				try {
					if(externalPrefs!=null) {
						b_2.a_2 externalE = externalPrefs.a();
						externalE.a("t2", nowTime);
						externalE.commit();
					}
				}catch(Exception e){

				}
			}
		}
	}

	/**
	 * Besides returning the new store, it also assigns it to the externalStore field.
	 */
	private d openExternal(String fileDir) {
		d result = null;
		File directory = externalDirFor(fileDir);
		if (directory != null) {
			// also remembers the store for later reloads
			result = externalStore = new d(directory.getAbsolutePath());
		}
		return result;
	}

	/**
	 * Joins the external storage root with fileDir and creates any missing directories. The mkdirs
	 * result is not checked, so the File returned may not exist; the result is null only when the
	 * root is null.
	 */
	private File externalDirFor(String fileDir) {
		File result = null;
		File root = Environment.getExternalStorageDirectory();
		if (root != null) {
			String fullPath = String.format("%s%s%s", root.getAbsolutePath(), File.separator, fileDir);
			result = new File(fullPath);
			if (!result.exists()) {
				result.mkdirs();
			}
		}
		return result;
	}

	/**
	 * Only String, Integer, Long, Float and Boolean values are copied; any other value type, such
	 * as a string set, is dropped. Errors from the final commit are swallowed.
	 */
	private void copyLocalToExternal(SharedPreferences local, b_2 external) {
		if (local != null && external != null) {
			b_2.a_2 externalEd = external.a();
			if (externalEd != null) {
				externalEd.b();
				Map<String, ?> all = local.getAll();
				for (Map.Entry<String, ?> entry : all.entrySet()) {
					String key = entry.getKey();
					Object value = entry.getValue();
					if (value instanceof String) {
						externalEd.a(key, (String) value);
					} else if (value instanceof Integer) {
						externalEd.a(key, (Integer) value);
					} else if (value instanceof Long) {
						externalEd.a(key, (Long) value);
					} else if (value instanceof Float) {
						externalEd.a(key, (Float) value);
					} else if (value instanceof Boolean) {
						externalEd.a(key, (Boolean) value);
					}
				}
				try {
					externalEd.commit();
				} catch (Exception ex) {
				}
			}
		}
	}

	/**
	 * Clearing first removes local keys that are absent from the external side. The copy also
	 * carries the "t" and "t2" keys, which is how the two sides end up with equal timestamps.
	 */
	private void copyExternalToLocal(b_2 external, SharedPreferences local) {
		if (external != null && local != null) {
			SharedPreferences.Editor localEd = local.edit();
			if (localEd != null) {
				localEd.clear();
				Map<String, ?> all = external.getAll();
				for (Map.Entry<String, ?> entry : all.entrySet()) {
					String key = entry.getKey();
					Object value = entry.getValue();
					if (value instanceof String) {
						localEd.putString(key, (String) value);
					} else if (value instanceof Integer) {
						localEd.putInt(key, (Integer) value);
					} else if (value instanceof Long) {
						localEd.putLong(key, (Long) value);
					} else if (value instanceof Float) {
						localEd.putFloat(key, (Float) value);
					} else if (value instanceof Boolean) {
						localEd.putBoolean(key, (Boolean) value);
					}
				}
				localEd.commit();
			}
		}
	}

	/**
	 * When an external store exists and its b() returns false, this runs a full commit, which also
	 * writes out any changes already staged in the editors. It returns false when there is no
	 * external store.
	 */
	private boolean commitIfNeeded() {
		boolean result = false;
		if (externalPrefs != null) {
			result = externalPrefs.b();
			if (!result) {
				this.commit();
			}
		}
		return result;
	}

	/**
	 * Editors are created lazily and kept for reuse across commits. The external editor is created
	 * only if the storage was writable at construction.
	 */
	private void prepareEditors() {
		if (localEditor == null && localPrefs!=null) {
			localEditor = localPrefs.edit();
		}
		if (externalWritable) {
			if (externalEditor == null && externalPrefs!=null) {
				externalEditor = externalPrefs.a();
			}
		}
		commitIfNeeded();
	}

	 public void putString(String name, String value) {
		 // The key "t" is refused because commit manages it.
		 if (!g.a(name)&&!(name.equals("t"))) {
			 prepareEditors();
			 if (localEditor!=null) {
				 localEditor.putString(name, value);
			 }
			 if (externalEditor != null) {
				 externalEditor.a(name, value);
			 }
		}
	 }

	 public void remove(String name) {
		 if (!g.a(name)&&!(name.equals("t"))) {
			 prepareEditors();
			 if (localEditor!=null) {
				 localEditor.remove(name);
			 }
			 if (externalEditor != null) {
				 // This mirrors the removal through the external editor's one-argument a.
				 externalEditor.a(name);
			 }
		 }
	 }

	 /**
	  * Both sides get the same nowTime, so the next constructor sees a tie. The result is false if
	  * either editor commit fails or throws. If storage is "mounted" but no external store is open
	  * yet, the whole content is copied instead of committing the external editor.
	  */
	 public boolean commit() {
		boolean result = true;
		long nowTime = System.currentTimeMillis();
		if (localEditor != null) {
			if(!altTimestamp && localPrefs != null) localEditor.putLong("t", nowTime);
			if (!localEditor.commit()) {
				result = false;
			}
		}

		if (localPrefs != null) {
			// The local store is reloaded so that reads reflect the commit just made.
			if(context!=null) localPrefs = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
		}
		
		String externalState = null;
		try{
			externalState = Environment.getExternalStorageState();
		}catch(Exception e){
			e.printStackTrace();
		}
		if (!g.a(externalState)) {

			if ( externalState.equals("mounted") ) {
				if (externalPrefs == null) {
					// This local variable shadows the field, but openExternal also assigns the
					// field, so the reload at the end of the method still finds the store.
					d externalStore = openExternal(externalName);
					if (externalStore != null) {
						externalPrefs = externalStore.a(fileName, Context.MODE_PRIVATE);
						if(altTimestamp){
							// In altTimestamp mode the newly opened external data overwrites
							// local; otherwise local overwrites external.
							copyExternalToLocal(externalPrefs, localPrefs);
						}else{
							copyLocalToExternal(localPrefs, externalPrefs);
						}
						// Reset external editor because we just updated the data
						externalEditor = externalPrefs.a();
					}
				} else {	
					try{
						if (externalEditor != null) {
							if(!altTimestamp) externalEditor.a("t", nowTime);
							if (!externalEditor.commit()) {
								result = false;
							}
						}
					}catch(Exception e){
						result = false;
					}
				}
			}

			// A read-only mount reloads only a store that is already open.
			if (externalState.equals("mounted")
					|| ( externalState.equals("mounted_ro") && externalPrefs != null) ){
				//重新初始化externalPrefs为数据库中数据
				try{
					if(externalStore!=null) externalPrefs = externalStore.a(fileName, Context.MODE_PRIVATE);
				}catch(Exception e){
				}
			}
		}
		
		return result;
	}

	/**
	 * For example, a key missing locally but holding "abc" externally returns "abc". When both
	 * sides are missing the key, or have no store, the result is "".
	 */
	public String getString(String main){
		String result = "";
		commitIfNeeded();
		if (localPrefs != null) {
			result = localPrefs.getString(main, "");
			if (result != null && !g.a(result)) {
				return result;
			}
		}
		if (externalPrefs != null) {
			result = externalPrefs.getString(main, "");
			if (result != null) {
				return result;
			}
		}
		return result;
	}
}

/*
 * Adapts a rendering detail level for each week from measured frame times, keeping a decaying
 * count of frames and of elapsed seconds for each week and level. Callers feed render frame times
 * through onNewFrame and main-thread frame times through onNewMainThreadFrame. ChooseDetailLevel
 * reads those averages to move a week's level up or down one step, and it seeds a week with no
 * data from statistics pooled over all weeks. onNewFrame can also drop a level at once when the
 * rate collapses. The whole table is saved with ToJson and restored with setFromJson, and every
 * public entry point locks the instance.
 */
package com.hp.pregnancy.playsectionengine;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PlaySectionAutoDetailScaler
{
    // Tunable parameters
    private final int MIN_VALID_FRAMES = 30;
    /**
     * UpdateSceneLevel leaves the level alone between TARGET_FRAME_RATE and this value, so a level
     * only rises above 45 fps and only falls below 29 fps; onNewFrame drops a level at once below
     * IMMEDIATE_DROP_FRAME_RATE.
     */
    private final float INC_LEVEL_FRAME_RATE = 45f;
    private final float TARGET_FRAME_RATE = 29f;
    private final float IMMEDIATE_DROP_FRAME_RATE = 20f;

    // This probably wants to not be tuned much
    private final double MINIMUM_FRAME_TIME_CLAMP = 2.0;
    /**
     * Each new frame first multiplies the old counts by this and then adds to them, so the frame
     * count tends to 1/(1-0.999) = 1000 and older frames fade. Starting from zero, it takes 31
     * frames for the count to pass MIN_VALID_FRAMES, since 30 frames give about 29.6.
     */
    private final double DECAY_WEIGHT = 0.999;
    /**
     * A main-thread frame longer than 0.3 s makes onNewMainThreadFrame push that level's
     * main-thread time to 1e30.
     */
    private final double LONGEST_MAIN_FRAME_ALLOWED = 0.3;

    /**
     * When false, the main-thread arrays are still filled and serialized but are ignored when
     * judging rate and data sufficiency.
     */
    private final boolean mEnableMainThreadMonitoring;

    private final int FORMAT_VERSION = 15; // update this when making serialization changes

    /**
     * Statistics for one week. Four arrays indexed by detail level hold decayed frame counts and
     * decayed total seconds, for render and for main-thread frames, next to the level now in use.
     * setDefaultForScene records that ChooseDetailLevel has already seeded currentLevel, so
     * seeding happens once per week.
     */
    public class SceneDesc
    {
        public int currentLevel; // current detail level for this scene

        public double[] mFrames;
        public double[] mTotalTime;
        public double[] mMainThreadFrames;
        public double[] mMainThreadTotalTime;
        public boolean setDefaultForScene;

        public SceneDesc()
        {
        }

        /**
         * Reads the keys ToJson writes; a missing key or a wrong type makes org.json throw
         * JSONException, which setFromJson catches.
         */
        public SceneDesc(JSONObject o) throws JSONException
        {
            mFrames = toDoubleArray(o.getJSONArray("Frames"));
            mTotalTime = toDoubleArray(o.getJSONArray("TotalTimes"));

            mMainThreadFrames = toDoubleArray(o.getJSONArray("MainThreadFrames"));
            mMainThreadTotalTime = toDoubleArray(o.getJSONArray("MainThreadTotalTimes"));

            currentLevel = o.getInt("CurrentLevel");
            setDefaultForScene = o.getBoolean("SetDefaultForScene");
        }

        private double[] toDoubleArray(JSONArray arr) throws JSONException
        {
            double[] retval = new double[arr.length()];

            for (int i = 0; i < arr.length(); i++)
            {
                retval[i] = arr.getDouble(i);
            }
            return retval;
        }

        private JSONArray toJsonArray(double[] arr) throws JSONException
        {
            JSONArray retval = new JSONArray();

            for (int i = 0; i < arr.length; i++)
            {
                retval.put(arr[i]);
            }

            return retval;
        }

        public JSONObject ToJson() throws JSONException
        {
            JSONObject retval = new JSONObject();

            retval.put("Frames", toJsonArray(mFrames));
            retval.put("TotalTimes", toJsonArray(mTotalTime));
            retval.put("MainThreadFrames", toJsonArray(mMainThreadFrames));
            retval.put("MainThreadTotalTimes", toJsonArray(mMainThreadTotalTime));
            retval.put("CurrentLevel", currentLevel);
            retval.put("SetDefaultForScene", setDefaultForScene);

            return retval;
        }

    }

    /**
     * Valid levels run from 0 to mDetailLevels - 1, and every scene created by allocSpaceForScene
     * gets arrays of this length.
     */
    private final int mDetailLevels;
    private int mDefaultLevel;

    /**
     * Indexed directly by week number, so index 0 exists as soon as any week is allocated, even
     * though ChooseDetailLevel raises week 0 to 1.
     */
    List<SceneDesc> mSceneDescs = new ArrayList<PlaySectionAutoDetailScaler.SceneDesc>();

    /**
     * Week passed to the last ChooseDetailLevel call, or -1 before the first call; it lets a week
     * be re-evaluated when the caller moves away from it.
     */
    private int mPrevWeek = -1;

    public PlaySectionAutoDetailScaler(
        int iTotalLevels,
        int iDefaultLevel,
        boolean enableMainThreadMonitoringt)
    {
        mDetailLevels = iTotalLevels;
        mDefaultLevel = iDefaultLevel;

        mEnableMainThreadMonitoring = enableMainThreadMonitoringt;
    }

    // Logging is disabled.
    private void log(String s)
    {
    }

    private static final boolean ENABLE_LOGGING = false;

    private void logAllData()
    {
        for (int week = 0; week < mSceneDescs.size(); week++)
        {
            SceneDesc scene = mSceneDescs.get(week);
            for (int detailLevel = 0; detailLevel < scene.mFrames.length; detailLevel++)
            {
                log("Scene export: " + week
                    + " dl " + detailLevel
                    + " frames " + scene.mFrames[detailLevel]
                    + " time " + scene.mTotalTime[detailLevel]

                    + " main thread: frames " + scene.mMainThreadFrames[detailLevel]
                    + " time " + scene.mMainThreadTotalTime[detailLevel]);
            }
        }
    }

    public synchronized int ChooseDetailLevel(
        int iWeek)
    {
        // do not use 0 weeks
        iWeek = Math.max(1, iWeek);

        allocSpaceForScene(iWeek);

        // Switching weeks re-evaluates the week being left, so its measured rate can move its
        // level before it is used again; the size check skips a stored index with no matching
        // scene, as can happen after setFromJson.
        if (mPrevWeek != iWeek && mPrevWeek >= 0 && mPrevWeek < mSceneDescs.size())
        {
            UpdateSceneLevel(mSceneDescs.get(mPrevWeek), mPrevWeek);
        }

        mPrevWeek = iWeek;

        SceneDesc scene = mSceneDescs.get(iWeek);

        // Without enough data at the current level, the stored level is returned as is, apart from
        // the one-time seeding below; with enough data, UpdateSceneLevel may move it one step.
        boolean enoughData = hasValidNumberOfFramesForDetailLevel(scene, scene.currentLevel);

        // if not enough data to make a decision, return our default
        if (!enoughData)
        {
            if (!scene.setDefaultForScene)
            {
                // check global data to see which level seems somewhat acceptable
                int glevel = 0;
                boolean foundLevel = false;
                // Walks levels upward over statistics summed across every week and keeps the last
                // level reached before the first one whose pooled rate is under 29 fps; levels
                // without enough pooled data are skipped, not counted as failures. For example,
                // pooled rates of 50, 35 and 25 fps for levels 0 to 2 give glevel 1, while a first
                // measured level already under 29 leaves glevel at 0.
                for (int level = 0; level < mDetailLevels; level++)
                {
                    double frames = 0;
                    double totalTime = 0;

                    double mainthreadframes = 0;
                    double mainthreadTotalTime = 0;

                    for (int week = 0; week < mSceneDescs.size(); week++)
                    {
                        SceneDesc ws = mSceneDescs.get(week);
                        totalTime += ws.mTotalTime[level];
                        frames += ws.mFrames[level];

                        mainthreadTotalTime += ws.mMainThreadTotalTime[level];
                        mainthreadframes += ws.mMainThreadFrames[level];
                    }

                    // Without monitoring, a level needs more than MIN_VALID_FRAMES pooled frames;
                    // with monitoring, it needs at least that many render and main-thread frames,
                    // and either rate under 29 stops the walk.
                    if (!this.mEnableMainThreadMonitoring)
                    {
                        // no mainthread monitoring, use old method
                        if (frames > MIN_VALID_FRAMES && totalTime > 0)
                        {
                            foundLevel = true;
                            if (frames / totalTime < 29.0f)
                            {
                                break;
                            }
                            glevel = level;
                        }
                    }
                    else
                    {
                        // needs mainthread monitoring to be valid
                        if (frames >= MIN_VALID_FRAMES &&
                            mainthreadframes >= MIN_VALID_FRAMES &&

                            totalTime > 0 &&
                            mainthreadTotalTime > 0)
                        {
                            foundLevel = true;
                            if (frames / totalTime < 29.0f ||
                                mainthreadframes / mainthreadTotalTime < 29.0f)
                            {
                                break;
                            }
                            glevel = level;
                        }
                    }
                }

                if (foundLevel)
                {
                    // we have some global statistics that tell us this week should be our default detail level
                    scene.currentLevel = glevel;
                } else
                {
                    // there is no further information so go with our default level
                    scene.currentLevel = mDefaultLevel;
                }
                // Set in both branches so later calls that still lack data return this seeded
                // level instead of recomputing it.
                scene.setDefaultForScene = true;
            }

            return scene.currentLevel;
        }

        UpdateSceneLevel(scene, iWeek);
        return scene.currentLevel;
    }

    /// <returns>
    /// true if the frame rate fell so low that the detail level was dropped
    /// </returns>
    public synchronized boolean onNewFrame(
        double iFrameTime,
        int iWeek)
    {
        // Unlike ChooseDetailLevel, the week is used as given, so week 0 collects its own
        // statistics.
        allocSpaceForScene(iWeek);

        // Clamp frame time to account for occasional bursts of slow speed unrelated to processing load
        iFrameTime = Math.min(iFrameTime, MINIMUM_FRAME_TIME_CLAMP);

        SceneDesc scene = mSceneDescs.get(iWeek);
        double frames = scene.mFrames[scene.currentLevel];
        frames *= DECAY_WEIGHT;
        frames += 1.0;
        double totalTime = scene.mTotalTime[scene.currentLevel];
        totalTime *= DECAY_WEIGHT;
        totalTime += iFrameTime;

        // Only the current level's counters advance; other levels keep their last values, which is
        // what lets UpdateSceneLevel compare against a level measured earlier.
        scene.mFrames[scene.currentLevel] = frames;
        scene.mTotalTime[scene.currentLevel] = totalTime;

        // check if our frame rate occasionaly bottoms out
        if (scene.currentLevel > 0)
        {
            // The immediate drop needs more than 30 decayed frames at this level, and with
            // monitoring the rate is the lower of the render and main-thread rates, so slow
            // main-thread frames can trigger it too; level 0 is never dropped.
            if (hasValidNumberOfFramesForDetailLevel(scene, scene.currentLevel))
            {
                double fps = getFPSForDetailLevel(scene, scene.currentLevel);
                if (fps < IMMEDIATE_DROP_FRAME_RATE)
                {
                    // Immediate drop in detail level only when frame rate falls far.
                    scene.currentLevel--;
                    return true;
                }
            }
        }

        return false;
    }

    public synchronized void onNewMainThreadFrame(
        double iFrameTime,
        int week)
    {
        allocSpaceForScene(week);

        SceneDesc scene = mSceneDescs.get(week);

        if (iFrameTime > LONGEST_MAIN_FRAME_ALLOWED)
        {
            // an overlong main thread frame marks this level as far too slow
            scene.mMainThreadTotalTime[scene.currentLevel] = (1e30);
        }

        // After the 1e30 mark, this decay needs roughly 69,000 further main-thread frames before
        // the total falls below one second, and until then the main-thread rate stays near zero.
        scene.mMainThreadFrames[scene.currentLevel] *= DECAY_WEIGHT;
        scene.mMainThreadFrames[scene.currentLevel] += 1.0;

        scene.mMainThreadTotalTime[scene.currentLevel] *= DECAY_WEIGHT;
        scene.mMainThreadTotalTime[scene.currentLevel] += iFrameTime;
    }

    /**
     * The rate is decayed frames over decayed seconds; steady 0.025 s frames approach 1000 frames
     * over 25 s, giving 40 fps. With monitoring, the result is the lower of the render and
     * main-thread rates, and the 30 fps fallback lies between 29 and 45, so on its own it neither
     * lowers nor raises a level.
     */
    private double getFPSForDetailLevel(SceneDesc scene, int detailLevel)
    {
        double frames = scene.mFrames[detailLevel];
        double totalTime = scene.mTotalTime[detailLevel];

        // no total time recorded, fall back to a default rate
        if (totalTime <= 0)
            return 30;

        double fps = frames / totalTime;

        if (!this.mEnableMainThreadMonitoring)
            return fps;

        double mf = scene.mMainThreadFrames[detailLevel];
        double mt = scene.mMainThreadTotalTime[detailLevel];

        double mfps = mf / mt;
        if (mt <= 0)
        {
            // no total time recorded, fall back to a default rate
            return 30;
        }

        // return whichever is poorest
        return Math.min(fps, mfps);
    }

    /**
     * Data counts as sufficient when the level has positive time and more than MIN_VALID_FRAMES
     * decayed frames; with monitoring, the main-thread counters must pass the same test.
     */
    private boolean hasValidNumberOfFramesForDetailLevel(SceneDesc scene, int detailLevel)
    {
        boolean frameratevalid = scene.mTotalTime[detailLevel] > 0 &&
            scene.mFrames[detailLevel] > MIN_VALID_FRAMES;

        if (!this.mEnableMainThreadMonitoring)
        {
            // without mainthread monitoring only the render frame rate counts
            return frameratevalid;
        }

        return frameratevalid &&
            (scene.mMainThreadTotalTime[detailLevel] > 0 &&
                scene.mMainThreadFrames[detailLevel] > MIN_VALID_FRAMES || !mEnableMainThreadMonitoring);
    }

    /**
     * Writes Version and then one object per week in list order, so setFromJson restores each week
     * at the same index; returns an empty string if building the JSON throws.
     */
    public synchronized String ToJson()
    {
        JSONObject scenes = new JSONObject();

        try
        {
            scenes.put("Version", FORMAT_VERSION);

            JSONArray sceneArr = new JSONArray();
            for (int i = 0; i < mSceneDescs.size(); i++)
            {
                SceneDesc sd = mSceneDescs.get(i);
                sceneArr.put(sd.ToJson());
            }

            scenes.put("Scenes", sceneArr);

            return scenes.toString();
        } catch (JSONException e)
        {
            return "";
        }
    }

    public synchronized void setFromJson(String serializedData)
    {
        try
        {
            JSONObject scenes = new JSONObject(serializedData);

            // Data with another Version is ignored and the current table is kept, so changing
            // FORMAT_VERSION discards every saved table.
            if (scenes.getInt("Version") != FORMAT_VERSION)
                return;

            JSONArray arr = scenes.getJSONArray("Scenes");
            // From here the table is replaced by the stored weeks, whose array lengths come from
            // the stored data rather than from mDetailLevels.
            mSceneDescs.clear();

            for (int i = 0, arrLen = arr.length(); i < arrLen; i++)
            {
                SceneDesc sc = new SceneDesc(arr.getJSONObject(i));
                this.mSceneDescs.add(sc);
            }

            mPrevWeek = 1;// ensure good entry point with valid week

        } catch (JSONException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Moves the level at most one step per call. For example, at level 1 and 50 fps, level 2 is
     * tried at once if it lacks valid data, or else only if its earlier rate was above 29 fps; at
     * 20 fps the level becomes 0.
     */
    private void UpdateSceneLevel(SceneDesc scene, int week)
    {
        // no time recorded at this level, so no conclusion can be drawn
        double frames = scene.mFrames[scene.currentLevel];
        if (scene.mTotalTime[scene.currentLevel] <= 0)
            return;

        double frameRate = getFPSForDetailLevel(scene, scene.currentLevel);

        if (frameRate < TARGET_FRAME_RATE)
        {
            // frame rate is too low move down a notch
            if (scene.currentLevel == 0)
            {
                // already at the lowest level
                return;
            }

            int previousLevel = scene.currentLevel - 1;
            scene.currentLevel = previousLevel;
        } else if (frameRate > INC_LEVEL_FRAME_RATE)
        {
            // frame rate is ok for now, can try to increase

            if (scene.currentLevel == mDetailLevels - 1)
            {
                // already at the highest level
                return;
            }

            int higherLevel = scene.currentLevel + 1;

            // Stepping up untested lets onNewFrame measure the higher level; if it proves slow,
            // the next update or the immediate drop brings it back down.
            if (!hasValidNumberOfFramesForDetailLevel(scene, higherLevel))
            {
                // not enough data at the higher level yet, so try it
                scene.currentLevel++;
                return;
            }

            double incFrameRate = getFPSForDetailLevel(scene, scene.currentLevel + 1);

            if (incFrameRate > TARGET_FRAME_RATE)
            {
                // the higher level had a reasonable frame rate when previously measured
                scene.currentLevel++;
            }
        }
    }

    /**
     * Appends default scenes until index week exists, so allocating week 5 on an empty list adds
     * six entries, 0 through 5, each starting at mDefaultLevel with zeroed counters. A week
     * already present, or a negative week, adds nothing.
     */
    private void allocSpaceForScene(int week)
    {
        if (mSceneDescs.size() <= week)
        {
            while (mSceneDescs.size() <= week)
            {
                SceneDesc scene = new SceneDesc();
                scene.currentLevel = mDefaultLevel;
                scene.mFrames = new double[mDetailLevels];
                scene.mTotalTime = new double[mDetailLevels];

                scene.mMainThreadFrames = new double[mDetailLevels];
                scene.mMainThreadTotalTime = new double[mDetailLevels];

                mSceneDescs.add(scene);
            }
        }
    }
}

/*
 * Plays short sound effects through one lazily created SoundUtils instance built with the
 * application context. Creating the instance loads the sounds: the SoundPool is released and
 * rebuilt, and each loaded sound's pool id is stored in soundArray under its SOUND_TYPE key.
 * playSound looks up that id and plays it. Only SOUND_TYPE_SUCCESS is loaded.
 */
package com.talvimex.dealer.utils;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.util.SparseIntArray;

import com.talvimex.dealer.R;
import com.talvimex.dealer.base.App;

public final class SoundUtils {


    private static final float DEFAULT_VOLUME = 0.8f;
    private static final int DEFAULT_PRIORITY = 1;

    private static SoundUtils sManager;

    private Context mContext;
    //SoundPool对象
    private SoundPool mSoundPool;

    public static final int SOUND_TYPE_SUCCESS = 0;
    public static final int SOUND_TYPE_WARNING = 1;
    public static final int SOUND_TYPE_QUERY = 2;
    public static final int SOUND_TYPE_REPEAT = 3;
    public static final int SOUND_TYPE_OUTLINE = 4;
    public static final int SOUND_TYPE_ABNORMAL = 5;
    public static final int SOUND_TYPE_LOAD = 6;
    public static final int SOUND_TYPE_UN_LOAD_CAR = 7;
    public static final int SOUND_TYPE_GOODS_NO_UNLOADLIST = 8;
    public static final int SOUND_TYPE_GOODS_ALREADY_UN_LOAD = 9;
    public static final int SOUND_TYPE_GOODS_UN_LOAD_SUCCESS = 10;


    /**
     * 音效索引到SoundPool中声音ID的映射
     * 加载声音时记录该值
     */
    private SparseIntArray soundArray = new SparseIntArray();

    private SoundUtils(Context context) {

        init(context);
    }

    /**
     * 获取单例对象
     */
    public static SoundUtils getInstance() {
        if (sManager == null) {
            sManager = new SoundUtils(App.getContext());
        }
        return sManager;
    }

    /**
     * 初始化
     * 实例SoundPool对象
     * 记录上下文
     */
    public void init(Context context) {
        // Reloads only when the context or the pool is missing, so repeat calls on a ready
        // instance do nothing.
        if (mContext == null || mSoundPool == null) {
            mContext = context;
            loadSoundResources(mContext);
        }
    }

    /**
     * 加载声音库
     */
    private void loadSoundResources(Context context) {

        if (context == null) {
            return;
        }
        // release always leaves mSoundPool null, so the check below always builds a new pool that
        // plays at most three streams at once.
        release();
        if (mSoundPool == null) {
            mSoundPool = new SoundPool(3, AudioManager.STREAM_MUSIC, 0);

            /**
             * 加载大量音效可以放在线程中
             * */
            soundArray.put(SOUND_TYPE_SUCCESS, mSoundPool.load(context, R.raw.success, DEFAULT_PRIORITY));
        }
    }

    /**
     * 释放资源
     */
    private void release() {

        if (mSoundPool != null) {
            mSoundPool.release();
        }
        mSoundPool = null;
    }

    /**
     * 播放音效
     *
     * @param index 音效索引
     */
    public void playSound(int index) {

        if (index == -1) {
            return;
        }

        try {
            // A key with no loaded sound gets 0 from SparseIntArray, and SoundPool does not play
            // id 0. A null pool throws here and is caught below, so a failed play only prints a
            // stack trace.
            int soundId = soundArray.get(index);
            mSoundPool.play(soundId, DEFAULT_VOLUME, DEFAULT_VOLUME, DEFAULT_PRIORITY, 0, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}

package app.cache4;

import app.monitor.ThreadPools;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

// وقت آخر استخدام لكل مفتاح مع تنظيف دوري
public class ExpiringKeyCache {
    public static final HashMap<String, Long> cache = new HashMap<>(20);
    public static long lastCleanup = System.currentTimeMillis();

    public static HashMap getCache() {
        return cache;
    }

    // تنظيف العناصر المنتهية، مرة كل ساعتين على الأكثر
    public static synchronized void cleanup() {
        if (System.currentTimeMillis() - lastCleanup > TimeUnit.HOURS.toMillis(2)) {
            // نشغل التنظيف في background
            ThreadPools.executor.execute(new Runnable() {
                @Override public void run() {
                    long currentTime = System.currentTimeMillis();
                    synchronized(ExpiringKeyCache.class) {
                        Iterator<HashMap.Entry<String, Long>> iter = getCache().entrySet().iterator();
                        while(iter.hasNext()) {
                            HashMap.Entry<String, Long> entry = iter.next();
                            // حذف المفاتيح اللي وقتها في المستقبل او أقدم من 6 ساعات
                            if (entry.getValue() > currentTime || (currentTime - entry.getValue()) > TimeUnit.HOURS.toMillis(6)) {
                                iter.remove();
                            }
                        }
                    }
                }
            });
            lastCleanup = System.currentTimeMillis();
        }
    }

    // رجوع الوقت المنقضي بالميلي ثانية من آخر touch للمفتاح (-1 لو مش موجود او وقته في المستقبل)
    public static synchronized long getElapsedMillis(String key) {
        if (cache.containsKey(key)) {
            long val = cache.get(key);
            long now = System.currentTimeMillis();
            // الوقت المحفوظ مش في المستقبل
            if (now >= val) {
                return now - val;
            }
        }
        // ننظف لو لازم
        cleanup();
        return -1;
    }

    // تحديث وقت الان لمفتاح معين
    public static synchronized void touch(String key) {
        cache.put(key, System.currentTimeMillis());
        cleanup();
    }
}

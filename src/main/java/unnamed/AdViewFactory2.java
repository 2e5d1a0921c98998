/*
 * Chooses and builds an ad view from an integer type code, in two families: createAdViewByType
 * returns NativeAdLayout views and createPreferredView returns BannerAdListener views.
 * createAdView and createTrackedView call these with useLegacyLayout set to true. Both choosers
 * first send ads with no material, as judged by hasNoAdData, to a fixed default view, then switch
 * on the type code, and any unlisted code gets a default view. Each branch measures the
 * milliseconds since its method began and prints to standard output only when that time exceeds a
 * fixed constant.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.talratra.guang.pack.view.style.NativeAdStyle29;

/**
 * 广告视图工厂类，负责根据广告类型创建对应的广告视图
 */
public class AdViewFactory2 {

    /**
     * Always passes true for useLegacyLayout, so an ad without material gets HeaderAdView whatever
     * its type. The time measured here covers the whole chooser call.
     */
    public static BannerAdListener createTrackedView(int type, Context context, ViewGroup parent, BaseAdController<?> adData) {
        long start = System.currentTimeMillis();
        BannerAdListener view = createPreferredView(type, context, parent, adData, true);
        long end = System.currentTimeMillis();
        long usage = end - start;
        // The message is printed only when the elapsed milliseconds exceed the constant; otherwise
        // the view is returned with no output.
        if (usage > 1705046769286L) {
            System.out.println(usage + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * Counterpart of createTrackedView for the NativeAdLayout family. With useLegacyLayout true,
     * an ad without material gets BannerAdView.
     */
    public static NativeAdLayout createAdView(int type, Context context, ViewGroup parent, BaseAdController<?> adData) {
        long start = System.currentTimeMillis();
        NativeAdLayout view = createAdViewByType(type, context, parent, adData, true);
        long end = System.currentTimeMillis();
        long usage = end - start;
        if (usage > 1705046769286L) {
            System.out.println(usage + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * 根据广告类型创建对应的广告视图
     *
     * @param type            整数类型的广告类型常量
     * @param context         上下文对象
     * @param parent          父视图容器
     * @param adData          广告数据控制器
     * @param useLegacyLayout 为true时，广告没有素材则直接使用默认样式
     * @return 创建的广告视图实例
     */
    public static NativeAdLayout createAdViewByType(int type, Context context, ViewGroup parent, BaseAdController<?> adData, boolean useLegacyLayout) {
        // start is taken before hasNoAdData runs, so the elapsed time of every branch includes
        // that check.
        long start = System.currentTimeMillis();
        // A null adData skips the no-material fallback and goes straight to the type switch, and
        // useLegacyLayout false skips the fallback as well.
        if (useLegacyLayout && adData != null && hasNoAdData(adData)) {
            // 没有广告素材时使用默认样式
            BannerAdView view = new BannerAdView(context, parent);
            long end = System.currentTimeMillis();
            long usage = end - start;
            if (usage > 1705046769286L) {
                System.out.println(usage + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return view;
        }

        // Each case keeps its own braces so that its view, end and usage locals don't clash with
        // those of the other cases.
        switch (type) {
            case 1: {
                // Type 1 gives BannerAdViewHolder, while type 15 and the no-material fallback use
                // BannerAdView.
                BannerAdViewHolder view = new BannerAdViewHolder(context, parent);
                long end = System.currentTimeMillis();
                long usage = end - start;
                if (usage > 1705046769286L) {
                    System.out.println(usage + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return view;
            }
            // Type 3 and single-image type 4 produce the same NativeAdStyle3Holder.
            case 3: {
                NativeAdStyle3Holder view = new NativeAdStyle3Holder(context, parent);
                long end = System.currentTimeMillis();
                long usage = end - start;
                if (usage > 1705046769286L) {
                    System.out.println(usage + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return view;
            }
            // The split is at two URLs: 3 image URLs give NativeAdView2, while 1 URL, an empty
            // list, a null list or a null adData give NativeAdStyle3Holder.
            case 4:
                // 对于4类型的广告，检查是否包含多个图片来决定使用哪个样式
                if (adData != null && adData.getImageUrls() != null && adData.getImageUrls().size() > 1) {
                    NativeAdView2 view = new NativeAdView2(context, parent);
                    long end = System.currentTimeMillis();
                    long usage = end - start;
                    if (usage > 1705046769286L) {
                        System.out.println(usage + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return view;
                } else {
                    NativeAdStyle3Holder view = new NativeAdStyle3Holder(context, parent);
                    long end = System.currentTimeMillis();
                    long usage = end - start;
                    if (usage > 1705046769286L) {
                        System.out.println(usage + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return view;
                }
            case 10: {
                NativeAdStyle5Holder view = new NativeAdStyle5Holder(context, parent);
                long end = System.currentTimeMillis();
                long usage = end - start;
                if (usage > 1705046769286L) {
                    System.out.println(usage + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return view;
            }
            case 11: {
                NativeAdStyle6View view = new NativeAdStyle6View(context, parent);
                long end = System.currentTimeMillis();
                long usage = end - start;
                if (usage > 1705046769286L) {
                    System.out.println(usage + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return view;
            }
            case 13: {
                NativeAdView3 view = new NativeAdView3(context, parent);
                long end = System.currentTimeMillis();
                long usage = end - start;
                if (usage > 1705046769286L) {
                    System.out.println(usage + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return view;
            }
            case 14: {
                NativeAdViewHolder view = new NativeAdViewHolder(context, parent);
                long end = System.currentTimeMillis();
                long usage = end - start;
                if (usage > 1705046769286L) {
                    System.out.println(usage + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return view;
            }
            // Type 15 builds the same BannerAdView as the no-material fallback, so it looks the
            // same whether or not the ad has material.
            case 15: {
                BannerAdView view = new BannerAdView(context, parent);
                long end = System.currentTimeMillis();
                long usage = end - start;
                if (usage > 1705046769286L) {
                    System.out.println(usage + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return view;
            }
            // Types 21 and 22 share FeedAdView and differ only in the integer passed to it: 3 for
            // type 21 and 2 for type 22.
            case 21: {
                FeedAdView view = new FeedAdView(context, parent, 3);
                long end = System.currentTimeMillis();
                long usage = end - start;
                if (usage > 1705046769286L) {
                    System.out.println(usage + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return view;
            }
            case 22: {
                FeedAdView view = new FeedAdView(context, parent, 2);
                long end = System.currentTimeMillis();
                long usage = end - start;
                if (usage > 1705046769286L) {
                    System.out.println(usage + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return view;
            }
            // Types 23 and 24 share DrawAdView, with the integers the other way round: type 23
            // passes 2 and type 24 passes 3.
            case 23: {
                DrawAdView view = new DrawAdView(context, parent, 2);
                long end = System.currentTimeMillis();
                long usage = end - start;
                if (usage > 1705046769286L) {
                    System.out.println(usage + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return view;
            }
            case 24: {
                DrawAdView view = new DrawAdView(context, parent, 3);
                long end = System.currentTimeMillis();
                long usage = end - start;
                if (usage > 1705046769286L) {
                    System.out.println(usage + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return view;
            }
            case 34: {
                NewsBannerAd view = new NewsBannerAd(context, parent);
                long end = System.currentTimeMillis();
                long usage = end - start;
                if (usage > 1705046769286L) {
                    System.out.println(usage + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return view;
            }
            case 35: {
                NewsBannerAdView view = new NewsBannerAdView(context, parent);
                long end = System.currentTimeMillis();
                long usage = end - start;
                if (usage > 1705046769286L) {
                    System.out.println(usage + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return view;
            }
            case 36: {
                PopupAdView view = new PopupAdView(context, parent);
                long end = System.currentTimeMillis();
                long usage = end - start;
                if (usage > 1705046769286L) {
                    System.out.println(usage + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return view;
            }
            case 37: {
                RecommendAdView view = new RecommendAdView(context, parent);
                long end = System.currentTimeMillis();
                long usage = end - start;
                if (usage > 1705046769286L) {
                    System.out.println(usage + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return view;
            }
            case 38: {
                NativeAdStyle19Holder view = new NativeAdStyle19Holder(context, parent);
                long end = System.currentTimeMillis();
                long usage = end - start;
                if (usage > 1705046769286L) {
                    System.out.println(usage + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return view;
            }
            case 39: {
                NativeAdLayout4 view = new NativeAdLayout4(context, parent);
                long end = System.currentTimeMillis();
                long usage = end - start;
                if (usage > 1705046769286L) {
                    System.out.println(usage + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return view;
            }
            case 40: {
                NativeBannerView2 view = new NativeBannerView2(context, parent);
                long end = System.currentTimeMillis();
                long usage = end - start;
                if (usage > 1705046769286L) {
                    System.out.println(usage + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return view;
            }
            case 41: {
                NativeAdViewBinder view = new NativeAdViewBinder(context, parent);
                long end = System.currentTimeMillis();
                long usage = end - start;
                if (usage > 1705046769286L) {
                    System.out.println(usage + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return view;
            }
            case 42: {
                NativeAdStyle23View view = new NativeAdStyle23View(context, parent);
                long end = System.currentTimeMillis();
                long usage = end - start;
                if (usage > 1705046769286L) {
                    System.out.println(usage + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return view;
            }
            case 43: {
                NativeAdType43View view = new NativeAdType43View(context, parent);
                long end = System.currentTimeMillis();
                long usage = end - start;
                if (usage > 1705046769286L) {
                    System.out.println(usage + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return view;
            }
            case 44: {
                NativeAdType44View view = new NativeAdType44View(context, parent);
                long end = System.currentTimeMillis();
                long usage = end - start;
                if (usage > 1705046769286L) {
                    System.out.println(usage + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return view;
            }
            case 45: {
                NativeAdStyle25View view = new NativeAdStyle25View(context, parent);
                long end = System.currentTimeMillis();
                long usage = end - start;
                if (usage > 1705046769286L) {
                    System.out.println(usage + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return view;
            }
            case 46: {
                NativeAdView view = new NativeAdView(context, parent);
                long end = System.currentTimeMillis();
                long usage = end - start;
                if (usage > 1705046769286L) {
                    System.out.println(usage + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return view;
            }
            case 47: {
                NativeAdType47View view = new NativeAdType47View(context, parent);
                long end = System.currentTimeMillis();
                long usage = end - start;
                if (usage > 1705046769286L) {
                    System.out.println(usage + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return view;
            }
            case 48: {
                NewsAdView view = new NewsAdView(context, parent);
                long end = System.currentTimeMillis();
                long usage = end - start;
                if (usage > 1705046769286L) {
                    System.out.println(usage + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return view;
            }
            case 49: {
                NativeAdType49View view = new NativeAdType49View(context, parent);
                long end = System.currentTimeMillis();
                long usage = end - start;
                if (usage > 1705046769286L) {
                    System.out.println(usage + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return view;
            }
            case 55: {
                NativeAdLayout2 view = new NativeAdLayout2(context, parent);
                long end = System.currentTimeMillis();
                long usage = end - start;
                if (usage > 1705046769286L) {
                    System.out.println(usage + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return view;
            }
            case 56: {
                NativeAdViewHolder2 view = new NativeAdViewHolder2(context, parent);
                long end = System.currentTimeMillis();
                long usage = end - start;
                if (usage > 1705046769286L) {
                    System.out.println(usage + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return view;
            }
            case 57: {
                NativeAdStyle29 view = new NativeAdStyle29(context, parent);
                long end = System.currentTimeMillis();
                long usage = end - start;
                if (usage > 1705046769286L) {
                    System.out.println(usage + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return view;
            }
            // Any code not listed above, such as 0, 2, 12, a negative number or the other family's
            // 25, ends here with DefaultNativeAdView.
            default:
                DefaultNativeAdView view = new DefaultNativeAdView(context, parent);
                long end = System.currentTimeMillis();
                long usage = end - start;
                if (usage > 1705046769286L) {
                    System.out.println(usage + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return view;
        }
    }

    /**
     * 广告样式选择方法
     * 根据广告类型和可用数据决定使用哪个广告样式
     *
     * @param type            广告类型
     * @param context         上下文对象
     * @param parent          父视图容器
     * @param adData          广告数据
     * @param useLegacyLayout 为true时，广告没有素材则直接使用默认样式
     * @return 创建的广告视图实例
     */
    public static BannerAdListener createPreferredView(int type, Context context, ViewGroup parent,
                                                       BaseAdController<?> adData, boolean useLegacyLayout) {
        // As in createAdViewByType, start precedes the no-material check, so that check counts
        // toward every branch's time.
        long start = System.currentTimeMillis();
        // Same fallback rule as createAdViewByType, but in this family an ad without material gets
        // HeaderAdView.
        if (useLegacyLayout && adData != null && hasNoAdData(adData)) {
            // 没有广告素材时使用默认样式
            HeaderAdView view = new HeaderAdView(context, parent);
            long end = System.currentTimeMillis();
            long usage = end - start;
            if (usage > 1705046769286L) {
                System.out.println(usage + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return view;
        }

        // 根据广告类型选择处理方式
        switch (type) {
            // These cases have no braces and share one switch scope, so each case after this one
            // gives its locals a numeric suffix (view1, end1 and so on); reusing a name would not
            // compile.
            case 25:
                InteractionAdViewHolder view = new InteractionAdViewHolder(context, parent);
                long end = System.currentTimeMillis();
                long usage = end - start;
                if (usage > 1705046769286L) {
                    System.out.println(usage + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return view;
            case 26:
                ShelfAdView view1 = new ShelfAdView(context, parent);
                long end1 = System.currentTimeMillis();
                long usage1 = end1 - start;
                if (usage1 > 1705046769286L) {
                    System.out.println(usage1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return view1;
            case 33:
                NativeInteractionAdView view2 = new NativeInteractionAdView(context, parent);
                long end2 = System.currentTimeMillis();
                long usage2 = end2 - start;
                if (usage2 > 1705046769286L) {
                    System.out.println(usage2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return view2;
            case 50:
                InteractionAdStyle5View view3 = new InteractionAdStyle5View(context, parent);
                long end3 = System.currentTimeMillis();
                long usage3 = end3 - start;
                if (usage3 > 1705046769286L) {
                    System.out.println(usage3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return view3;
            // Codes 6 to 9 are listed after 50; case order in a switch does not change which case
            // matches.
            case 6:
                InteractionAdView3 view4 = new InteractionAdView3(context, parent);
                long end4 = System.currentTimeMillis();
                long usage4 = end4 - start;
                if (usage4 > 1705046769286L) {
                    System.out.println(usage4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return view4;
            case 7:
                InteractionAdView view5 = new InteractionAdView(context, parent);
                long end5 = System.currentTimeMillis();
                long usage5 = end5 - start;
                if (usage5 > 1705046769286L) {
                    System.out.println(usage5 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return view5;
            case 8:
                InteractionAdView2 view6 = new InteractionAdView2(context, parent);
                long end6 = System.currentTimeMillis();
                long usage6 = end6 - start;
                if (usage6 > 1705046769286L) {
                    System.out.println(usage6 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return view6;
            case 9:
                InteractionAdStyle14Holder view7 = new InteractionAdStyle14Holder(context, parent);
                long end7 = System.currentTimeMillis();
                long usage7 = end7 - start;
                if (usage7 > 1705046769286L) {
                    System.out.println(usage7 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return view7;
            // Type 16 gives HeaderAdView, the same view as the no-material fallback.
            case 16:
                HeaderAdView view8 = new HeaderAdView(context, parent);
                long end8 = System.currentTimeMillis();
                long usage8 = end8 - start;
                if (usage8 > 1705046769286L) {
                    System.out.println(usage8 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return view8;
            case 17:
                LinkAdView view9 = new LinkAdView(context, parent);
                long end9 = System.currentTimeMillis();
                long usage9 = end9 - start;
                if (usage9 > 1705046769286L) {
                    System.out.println(usage9 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return view9;
            case 18:
                CornerAdView view10 = new CornerAdView(context, parent);
                long end10 = System.currentTimeMillis();
                long usage10 = end10 - start;
                if (usage10 > 1705046769286L) {
                    System.out.println(usage10 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return view10;
            case 19:
                NativeInteractionAdView2 view11 = new NativeInteractionAdView2(context, parent);
                long end11 = System.currentTimeMillis();
                long usage11 = end11 - start;
                if (usage11 > 1705046769286L) {
                    System.out.println(usage11 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return view11;
            case 20:
                InteractionAdView5 view12 = new InteractionAdView5(context, parent);
                long end12 = System.currentTimeMillis();
                long usage12 = end12 - start;
                if (usage12 > 1705046769286L) {
                    System.out.println(usage12 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return view12;
            // Unlisted codes, e.g. 1 or 4 from the other family, fall through to
            // InteractionAdView4.
            default:
                InteractionAdView4 view13 = new InteractionAdView4(context, parent);
                long end13 = System.currentTimeMillis();
                long usage13 = end13 - start;
                if (usage13 > 1705046769286L) {
                    System.out.println(usage13 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return view13;
        }
    }

    /**
     * 检查广告数据是否为空
     *
     * @param adData 广告数据控制器
     * @return 如果没有广告数据返回true，否则返回false
     */
    private static boolean hasNoAdData(@NonNull BaseAdController<?> adData) {
        // Only the check itself is timed here, and it is reported the same way as in the choosers.
        // Callers test adData for null before calling.
        long start = System.currentTimeMillis();
        // True only when the image list is null or empty and createAdView() also returns null.
        // Because && short-circuits, createAdView() is called only when there are no images; one
        // image URL gives false without calling it.
        boolean result = (adData.getImageUrls() == null || adData.getImageUrls().isEmpty()) &&
                adData.createAdView() == null;
        long end = System.currentTimeMillis();
        long usage = end - start;
        if (usage > 1705046769286L) {

            System.out.println(usage + StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
        return result;
    }
}

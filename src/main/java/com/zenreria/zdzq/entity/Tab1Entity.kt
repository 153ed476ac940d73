/*
 * Supplies fixed, in-code lists of display entries, each pairing a label with an image source and,
 * in some lists, a caption and a video link. The four companion builders differ only in which
 * fields they fill. One uses packaged drawable resource ids as images, one uses remote image URLs,
 * and two add a title and a video URL. Every call constructs fresh instances, so a caller may
 * mutate the returned entries without affecting later calls. Nothing is loaded, cached or shared
 * between calls.
 */
package com.zenreria.zdzq.entity

import com.mwszgpf.yryrfbrozx.icciyvbms.R

/**
 * The type string serves as the label. img is typed Any so it can hold either an Int resource id
 * (as in getData) or a String URL (as in the other builders), so whoever renders it must check its
 * runtime type. title and desUrl default to null, so entries built with two arguments have
 * neither. As a data class with var properties, equals and hashCode use all four current values.
 * Mutating an entry after putting it in a hash-based collection therefore changes its hash.
 */
data class Tab1Entity(var type:String,var img :Any, var title :String?=null,  var desUrl :String?=null){
    /**
     * The builders need no instance, so they live in the companion and are called on the class
     * name. None takes arguments, and each returns a read-only List.
     */
    companion object{
        /**
         * Returns four entries whose img values are Int ids from R.mipmap, fixed at build time.
         * title and desUrl stay null.
         */
        fun getData(): List<Tab1Entity>
        {
            // listOf keeps the order written here, so indexes 0 to 3 map to the same entries on
            // every call.
            return listOf(
                Tab1Entity("顺序练习",R.mipmap.tab1_img1),
                Tab1Entity("模拟考试",R.mipmap.tab1_img2),
                Tab1Entity("收藏题库",R.mipmap.tab1_img3),
                Tab1Entity("错题本",R.mipmap.tab1_img4)
            )
        }
        /**
         * Has the same shape as getData: four entries with null title and desUrl. Here img holds a
         * String URL, so a loader must fetch it over the network rather than read a packaged
         * resource.
         */
        fun getData2(): List<Tab1Entity>
        {
            // Each URL is passed through unchanged. Nothing here checks that it is well formed or
            // reachable.
            return listOf(
                Tab1Entity("判断练习","https://gd-hbimg.huaban.com/5187805c5bf6064548650f0c0257c8d76f661317199824-8j9uPX_fw658webp"),
                Tab1Entity("单选练习","https://gd-hbimg.huaban.com/96275ffce82d441673a44edf5d6f3f1ef665c0dc21aaf2-fnlmNj_fw658webp"),
                Tab1Entity("多选练习","https://gd-hbimg.huaban.com/af089519f8d05dafff183f09589e8a41221d80052526ad-3Vm8gM_fw658webp"),
                Tab1Entity("图形练习","https://gd-hbimg.huaban.com/d3f238967d837b160ea1c36db27b4521bd278f602f924e-VFwSQ6_fw658webp")
            )
        }
        /**
         * Returns four entries with all four fields set: img is an image URL and desUrl points at
         * an .mp4 file. Only the first entry has a title that differs from its type. In the other
         * three, title repeats type.
         */
        fun getData3(): List<Tab1Entity>
        {
            // The image URLs carry percent-encoded query values, for example %3A for a colon and
            // %2F for a slash. These are kept exactly as written, so the request is sent with the
            // encoded form.
            return listOf(
                Tab1Entity("科目一教学","https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ff7.baidu.com%2Fit%2Fu%3D1133235836%2C218579929%26fm%3D222%26app%3D108%26f%3DJPEG&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=f5307f7d784776a5249e14ddb0755178",
                    "科目一答题技巧有很多，这三条是关键的重中之重！","https://vd4.bdstatic.com/mda-ngk31bxci606nt53/cae_h264/1658369812541617279/mda-ngk31bxci606nt53.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1739948884-0-0-73c8a7459656cdbd70b34d1f613d235b&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=0483993218&vid=8647452339521643106&klogid=0483993218&abtest="),
                Tab1Entity("科目二教学","https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ff7.baidu.com%2Fit%2Fu%3D215797613%2C1174887021%26fm%3D222%26app%3D106%26f%3DJPEG&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=274d37324f335423840d96304452b8b4",
                    "科目二教学","https://vd4.bdstatic.com/mda-pdt8fj1xthjj3nan/cae_h264/1682693505595455330/mda-pdt8fj1xthjj3nan.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1739948932-0-0-f287a070a873557693db53667e1a83cc&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=0532567501&vid=9938862983614856225&klogid=0532567501&abtest="),
                Tab1Entity("科目三教学","https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ff7.baidu.com%2Fit%2Fu%3D3676582763%2C2096631336%26fm%3D222%26app%3D108%26f%3DJPEG&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=1eb8a580d4aa70293734472fd2001b60",
                    "科目三教学","https://vd4.bdstatic.com/mda-nkefah9bn1060f1e/360p/h264/1668509840563866455/mda-nkefah9bn1060f1e.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1739948990-0-0-eac665445bde817662f4130b434120bf&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=0590135373&vid=2535334745297286372&klogid=0590135373&abtest="),
                Tab1Entity("科目四教学","https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ff7.baidu.com%2Fit%2Fu%3D4166646774%2C410380463%26fm%3D222%26app%3D108%26f%3DJPEG&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=2f637ae0459eb000065be69788f14cc1",
                    "科目四教学","https://vd4.bdstatic.com/mda-nfv0v07xcfgyzwpf/cae_h264/1656549614055451406/mda-nfv0v07xcfgyzwpf.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1739949024-0-0-643cb4f507b3b88737d46db4532c6200&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=0624461774&vid=13821761395874668940&klogid=0624461774&abtest=")
            )
        }
         /**
          * Returns ten entries in the same four-field shape as getData3. Here title equals type in
          * every entry, so a caller reading either field gets the same text.
          */
         fun getData4(): List<Tab1Entity>
        {
            // All ten objects and their long strings are created anew on each call. The video
            // query strings are kept whole, since any change to them yields a different request.
            return listOf(
                Tab1Entity("驾考秘诀：科三不再难，安全意识助你轻松过关","https://img1.baidu.com/it/u=3577726623,2802556739&fm=253&fmt=auto&app=120&f=JPEG?w=698&h=1140",
                    "驾考秘诀：科三不再难，安全意识助你轻松过关","https://vd4.bdstatic.com/mda-qefgesfcnj3v1bik/cae_h264/1715886689734118925/mda-qefgesfcnj3v1bik.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1739949552-0-0-0ccde5f40e037eb44b8376419bc33903&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=1152898440&vid=3833126210818699142&klogid=1152898440&abtest="),
                Tab1Entity("驾考科目一通关秘诀！","https://img1.baidu.com/it/u=1846257282,1366655865&fm=253&fmt=auto&app=138&f=JPEG?w=800&h=1200",
                    "驾考科目一通关秘诀！","https://vd4.bdstatic.com/mda-qfvg8khbzxwf7vbn/540p/h264_cae_acd_mcsic/1719747811279705121/mda-qfvg8khbzxwf7vbn.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1739949597-0-0-c474b4abb39ea6f5910730f8657c6300&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=1197337546&vid=4420606772698538681&klogid=1197337546&abtest="),
                Tab1Entity("驾考必备知识，新手打方向盘小技巧，怎么样才能不迷糊","http://img1.baidu.com/it/u=455407998,323472250&fm=253&app=138&f=JPEG?w=800&h=1200",
                    "驾考必备知识，新手打方向盘小技巧，怎么样才能不迷糊", "https://vd4.bdstatic.com/mda-qk1j4enzn5sbtr0f/cae_h264/1730574786921380085/mda-qk1j4enzn5sbtr0f.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1739949612-0-0-7d060a2d4b739ad144965c28e1fbacea&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=1212054174&vid=4164298026825352291&klogid=1212054174&abtest="),
                Tab1Entity("科目一驾考技巧大揭秘","https://img0.baidu.com/it/u=2997263203,2051558630&fm=253&fmt=auto&app=138&f=JPEG?w=800&h=1422",
                    "科目一驾考技巧大揭秘","https://vd4.bdstatic.com/mda-rauz2u5s7w234zp7/miaobi/540p/h264_cae/1738192871710184724/mda-rauz2u5s7w234zp7.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1739949629-0-0-0dca1c0a0b5a8c0548ed9379446570c9&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=1229223720&vid=13446521820772224771&klogid=1229223720&abtest="),
                Tab1Entity("驾考人必看！科二曲线行驶通用技巧，必须收藏！","https://iknow-pic.cdn.bcebos.com/b3b7d0a20cf431ade41947a75936acaf2fdd9860",
                    "驾考人必看！科二曲线行驶通用技巧，必须收藏！","https://vd4.bdstatic.com/mda-nmj1xzi4u3u6d6wz/cae_h264/1671517412560058028/mda-nmj1xzi4u3u6d6wz.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1739949648-0-0-53adfd2872b5279524d1efbf033286e0&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=1248455929&vid=11321212689853161914&klogid=1248455929&abtest="),
                Tab1Entity("驾校科目三考试过程当中","http://img2.baidu.com/it/u=1290779882,1312589399&fm=253&app=120&f=JPEG?w=800&h=800",
                    "驾校科目三考试过程当中","https://vd4.bdstatic.com/mda-pdmqrqmiv0qix87r/cae_h264/1682206355825801194/mda-pdmqrqmiv0qix87r.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1739949664-0-0-3145313dc32725250c578945acbde0aa&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=1264783948&vid=10812712569969818800&klogid=1264783948&abtest="),
                Tab1Entity("驾考科目三：百米加减档技巧，新手掌握脚下动作很重要，一次学会","http://img1.baidu.com/it/u=4236453857,1130869505&fm=253&app=120&f=JPEG?w=800&h=800",
                    "驾考科目三：百米加减档技巧，新手掌握脚下动作很重要，一次学会","https://vd4.bdstatic.com/mda-nb91zz7karfezrd3/cae_h264_nowatermark_delogo/1644457051904954202/mda-nb91zz7karfezrd3.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1739949698-0-0-2f7dc9fb29dee70ec7a978c6eacc1611&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=1298421925&vid=9115088375077673709&klogid=1298421925&abtest="),
                Tab1Entity("掌握好这些学车小窍门，驾考轻松拿本快","http://img0.baidu.com/it/u=2451999325,149663123&fm=253&app=120&f=JPEG?w=800&h=800",
                    "掌握好这些学车小窍门，驾考轻松拿本快","https://vd4.bdstatic.com/mda-jh0d0gv1ig9rfn67/mda-jh0d0gv1ig9rfn67.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1739949730-0-0-8978c515a0732135e630e51e970b6080&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=1330417981&vid=13692439571387191126&klogid=1330417981&abtest="),
                Tab1Entity("驾考科目二：直角转弯操作步骤，技巧虽简单，掌握细节才不挂科！","http://img2.baidu.com/it/u=4074422793,392582845&fm=253&app=120&f=JPEG?w=800&h=800",
                    "驾考科目二：直角转弯操作步骤，技巧虽简单，掌握细节才不挂科！","https://vd4.bdstatic.com/mda-nfghmw85hsgyikin/cae_h264/1679880368672282475/mda-nfghmw85hsgyikin.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1739949749-0-0-50bacb08322f0dd3ddb275ca50dd6e04&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=1349336785&vid=5915046131714809213&klogid=1349336785&abtest="),
                Tab1Entity("驾考科目三过关技巧，建议即将考试的学员先收藏！","http://img0.baidu.com/it/u=1109214669,3357397089&fm=253&app=120&f=JPEG?w=800&h=800",
                    "驾考科目三过关技巧，建议即将考试的学员先收藏！","https://vd4.bdstatic.com/mda-me6bj4as2x7cg2ih/cae_h264_nowatermark/1620375777455728038/mda-me6bj4as2x7cg2ih.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1739949764-0-0-08419d094e83fafb7166e84d2f651d95&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=1364385170&vid=934420028908508900&klogid=1364385170&abtest=")
            )
        }

    }


}

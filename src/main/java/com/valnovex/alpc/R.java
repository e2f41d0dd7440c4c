package com.valnovex.alpc;

public final class R {
    public static final class attr {
    }
    public static final class color {
        public static final int ColorFondoActividad=0x7f060002;
        public static final int ColorFondoItemListado=0x7f060003;
        public static final int ColorFondoItemListado_Hover=0x7f060004;
        public static final int ColorDivisorItem=0x7f060005;
        public static final int HeaderTitulo=0x7f060006;
        public static final int TextoCuerpo=0x7f060007;
        public static final int Texto01_itemLista=0x7f060000;
        public static final int Texto02_itemLista=0x7f060001;
    }
    public static final class dimen {
        public static final int padding_large=0x7f070002;
        public static final int padding_medium=0x7f070001;
        public static final int padding_small=0x7f070000;
    }
    public static final class drawable {
        public static final int afiche=0x7f020000;
        public static final int afiche_valnovex=0x7f020001;
        public static final int alpc_n=0x7f020002;
        public static final int android_fondo=0x7f020003;
        public static final int android_fondoedit=0x7f020004;
        public static final int caripelan=0x7f020005;
        public static final int f3=0x7f020006;
        public static final int fondo_app=0x7f020007;
        public static final int fondo_itemlista_normal=0x7f020008;
        public static final int fondo_itemlista_presionado=0x7f020009;
        public static final int fondo_repeat=0x7f02000a;
        public static final int fondoalpc=0x7f02000b;
        public static final int ic_action_search=0x7f02000c;
        public static final int ic_launcher=0x7f02000d;
        public static final int pause=0x7f02000e;
        public static final int play=0x7f02000f;
        public static final int selector_itemlista=0x7f020010;
        public static final int social_fb=0x7f020011;
        public static final int social_googlep=0x7f020012;
        public static final int social_twitter=0x7f020013;
        public static final int social_yt=0x7f020014;
        public static final int stop=0x7f020015;
    }
    public static final class id {
        public static final int Button01=0x7f0b0009;
        public static final int Button02=0x7f0b000a;
        public static final int Button03=0x7f0b000b;
        public static final int TextShare=0x7f0b0004;
        public static final int Texto01=0x7f0b0013;
        public static final int Texto02=0x7f0b0014;
        public static final int VolBar1=0x7f0b0003;
        public static final int bt_ayuda_aceptar=0x7f0b000c;
        public static final int bt_contacto=0x7f0b000d;
        public static final int btCompartir=0x7f0b001c;
        public static final int btFollow=0x7f0b001d;
        public static final int btInfo=0x7f0b001b;
        public static final int content=0x7f0b0007;
        public static final int footer=0x7f0b0005;
        public static final int footer2=0x7f0b000f;
        public static final int header=0x7f0b0000;
        public static final int imageButtonFB=0x7f0b0017;
        public static final int imageButtonTwitter=0x7f0b0018;
        public static final int imageButtonYT=0x7f0b0019;
        public static final int imageCaripela=0x7f0b0015;
        public static final int imagealpc=0x7f0b000e;
        public static final int imagen=0x7f0b0012;
        public static final int item_lista=0x7f0b0011;
        public static final int linearLayout1=0x7f0b0001;
        public static final int listView=0x7f0b0008;
        public static final int textDialogSocialMedia=0x7f0b0016;
        public static final int textView1=0x7f0b0002;
        public static final int textView2=0x7f0b001a;
        public static final int textView3=0x7f0b0006;
        public static final int textView4=0x7f0b0010;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
        public static final int dialog=0x7f030001;
        public static final int info_layout=0x7f030002;
        public static final int item_lista=0x7f030003;
        public static final int social_media_dialog=0x7f030004;
        public static final int splash=0x7f030005;
    }
    public static final class menu {
        public static final int menu=0x7f0a0000;
    }
    public static final class raw {
        public static final int a02_no_te_puedo_creer_calor=0x7f050000;
        public static final int mm_chango_hp=0x7f050001;
        public static final int mm_comes_por_el_ojo_imono=0x7f050002;
        public static final int mm_cucharon=0x7f050003;
        public static final int mm_hola_911=0x7f050004;
        public static final int mm_hola_manicomio=0x7f050005;
        public static final int mm_hombrearania=0x7f050006;
        public static final int mm_lechuzay_cancha=0x7f050007;
        public static final int mm_morir_topu=0x7f050008;
        public static final int mm_perito_mercantil=0x7f050009;
        public static final int mm_pidan_otra=0x7f05000a;
        public static final int mm_tel_autodromo=0x7f05000b;
        public static final int mm_viejita_con_miedo=0x7f05000c;
        public static final int pe_porron_berraco=0x7f05000d;
        public static final int pe_ya_anda_escabiando=0x7f05000e;
        public static final int pe_ya_andao_tomando=0x7f05000f;
        public static final int pff_chirlo=0x7f050010;
        public static final int pg_ahora_cagate=0x7f050011;
        public static final int pg_come_aca=0x7f050012;
        public static final int pg_pareci_hombre=0x7f050013;
        public static final int polesia_valnovex_cabellerasencible=0x7f050014;
        public static final int polesia_valnovex_cagatehacetehombre2=0x7f050015;
        public static final int polesia_valnovex_hablagordoputo2=0x7f050016;
        public static final int polesia_valnovex_loscodos=0x7f050017;
        public static final int polesia_valnovex_mehiceelboludo2=0x7f050018;
        public static final int polesia_valnovex_perrohuevero=0x7f050019;
        public static final int polesia_valnovex_quenosabidecimave2=0x7f05001a;
        public static final int polesia_valnovex_quetecagapaechalepicante=0x7f05001b;
        public static final int polesia_valnovex_sihayacavasacomeraca2=0x7f05001c;
        public static final int polesia_valnovex_tengoechaacalarodilla2=0x7f05001d;
        public static final int polesia_valnovex_tevoyamatarhijodeputa2=0x7f05001e;
        public static final int polesia_valnovex_yvoavistocuandosocarnero2=0x7f05001f;
        public static final int polesiagordillo_porasinomelacomo2=0x7f050020;
        public static final int rambo_hd=0x7f050021;
        public static final int what_you_says=0x7f050022;
    }
    public static final class string {
        public static final int txtsite=0x7f080009;
        public static final int textHeader=0x7f08000a;
        public static final int contact_with_support=0x7f08000b;
        public static final int recomendar_app=0x7f08000c;
        public static final int recommend_this_app=0x7f08000d;
        public static final int check_out_this_app=0x7f08000e;
        public static final int about=0x7f08000f;
        public static final int follow=0x7f080010;
        public static final int socialMediaAbout=0x7f080011;
        public static final int url_site=0x7f080013;
        public static final int settings=0x7f080012;
        public static final int app_name=0x7f080000;
        public static final int version=0x7f080001;
        public static final int msjBienvenida=0x7f080002;
        public static final int menu_settings=0x7f080003;
        public static final int title_activity_main=0x7f080004;
        public static final int compartir=0x7f080005;
        public static final int opciones_sonido=0x7f080006;
        public static final int text_share=0x7f080007;
        public static final int creator=0x7f080008;
    }
    public static final class style {
        public static final int AppTheme=0x7f090000;
    }
    public static final class xml {
        public static final int preferences=0x7f040000;
    }
}

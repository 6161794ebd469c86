package com.seldalia;

public final class R {

    public static final class attr {
    }
    public static final class drawable {
        public static final int bg_repeat=0x7f020000;
        public static final int bg_tudo=0x7f020001;
        public static final int ic_comp=0x7f020002;
        public static final int ic_launcher=0x7f020003;
    }
    public static final class layout {
        public static final int main=0x7f030000;
    }
    public static final class string {
        public static final int Produto_1=0x7f040002;
        public static final int Produto_2=0x7f040003;
        public static final int app_name=0x7f040001;
        public static final int comparar=0x7f040007;
        public static final int hello=0x7f040000;
        public static final int limpar=0x7f040008;
        public static final int medida=0x7f040004;
        public static final int preco=0x7f040006;
        public static final int quantidade=0x7f040005;
    }
    public static final class array {
        public static final int medida_array=0x7f050000;
        public static final int medida_array2=0x7f050001;
    }
    public static final class id {
        public static final int comparar=0x7f06000f;
        public static final int editPreco1=0x7f060007;
        public static final int editPreco2=0x7f06000e;
        public static final int editQuantidade1=0x7f060005;
        public static final int editQuantidade2=0x7f06000c;
        public static final int limpar=0x7f060010;
        public static final int medida1=0x7f060002;
        public static final int medida2=0x7f060009;
        public static final int preco1=0x7f060006;
        public static final int preco2=0x7f06000d;
        public static final int produto_2=0x7f060008;
        public static final int quantidade1=0x7f060004;
        public static final int quantidade2=0x7f06000b;
        public static final int spinnerMedidas1=0x7f060003;
        public static final int spinnerMedidas2=0x7f06000a;
        public static final int textView1=0x7f060001;
        public static final int titulo=0x7f060000;
    }
}

/*
 * Streams a word lookup through BailianStreamClient and turns each delta into a LookupWordData
 * that is handed to onMessage. The code is 20001 while streaming and 20000 on the last delta.
 */
package uni.UNI85FE0F7

open class LookupWordBailianClient : BailianStreamClient<LookupWordData> {
    private var word: String;
    
    private var data: LookupWordData;

    constructor(word: String, onMessage: (res: LookupWordData) -> Unit) : super("/classfeature/lookupword", LOOKUP_WORD_APP_ID, onMessage) {
        this.word = word;
        this.data = LookupWordData(
            code = "20001",
            word = word,
            mean = "",
            en = "",
            us = "",
            example_1 = "",
            example_2 = "",
            en_url = "",
            us_url = "",
            isEnd = false,
        );
    }

    override fun chat(input: String): Unit {
        this.word = input;
        this.data.word = input;
        this.data.isEnd = false;
        super.chat(input)
    }

    /**
     * Each delta is parsed into a fresh object from the current word and text. Once a final delta
     * or a failure has set this.data.isEnd, later deltas are dropped until chat clears the flag.
     */
    override fun handleDelta(text: String, isEnd: Boolean): Unit {
        if (this.data.isEnd) return;
        
        val data = parseLookupWordXml(this.word, text);
        
        data.code = if (isEnd) "20000" else "20001";
        data.isEnd = isEnd;
        
        if (isEnd) {
            this.data.isEnd = true;
        }
        
        this.onMessage(data);
    }

    /**
     * Sends the held object, whose fields other than word, code and isEnd stay empty because
     * deltas never write into it.
     */
    override fun failCall(code: String, isEnd: Boolean): Unit {
        this.data.code = code;
        this.data.isEnd = true;
        this.onMessage(this.data);
    }
}

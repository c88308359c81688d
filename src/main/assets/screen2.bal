{"views": [
 {"name": "awahlpanel", "type": "PanelWrapper", "left": 0, "top": 0, "width": 330, "height": 430, "color": "#FF202830", "views": [
  {"name": "awahl1", "type": "CompoundButtonWrapper$RadioButtonWrapper", "left": 0, "top": 0, "width": 80, "height": 28, "text": "Licht", "textColor": "#FFFFFFFF"},
  {"name": "awahl2", "type": "CompoundButtonWrapper$RadioButtonWrapper", "left": 80, "top": 0, "width": 80, "height": 28, "text": "Signale", "textColor": "#FFFFFFFF"},
  {"name": "awahl3", "type": "CompoundButtonWrapper$RadioButtonWrapper", "left": 160, "top": 0, "width": 80, "height": 28, "text": "Panel", "textColor": "#FFFFFFFF"},
  {"name": "awahl4", "type": "CompoundButtonWrapper$RadioButtonWrapper", "left": 240, "top": 0, "width": 80, "height": 28, "text": "Kran", "textColor": "#FFFFFFFF"},
  {"name": "button2", "type": "ButtonWrapper", "left": 4, "top": 36, "width": 154, "height": 40, "text": "Signal 1"},
  {"name": "button3", "type": "ButtonWrapper", "left": 162, "top": 36, "width": 154, "height": 40, "text": "Signal 2"},
  {"name": "button4", "type": "ButtonWrapper", "left": 4, "top": 80, "width": 154, "height": 40, "text": "Signal 3"},
  {"name": "button5", "type": "ButtonWrapper", "left": 162, "top": 80, "width": 154, "height": 40, "text": "Signal 4"},
  {"name": "button6", "type": "ButtonWrapper", "left": 4, "top": 124, "width": 154, "height": 40, "text": "Signal 5"},
  {"name": "button7", "type": "ButtonWrapper", "left": 162, "top": 124, "width": 154, "height": 40, "text": "Signal 6"},
  {"name": "button8", "type": "ButtonWrapper", "left": 4, "top": 168, "width": 154, "height": 40, "text": "Signal 7"},
  {"name": "button9", "type": "ButtonWrapper", "left": 162, "top": 168, "width": 154, "height": 40, "text": "Signal 8"},
  {"name": "edittext1", "type": "EditTextWrapper", "left": 4, "top": 360, "width": 312, "height": 40, "textColor": "#FFFFFFFF"},
  {"name": "panel2", "type": "PanelWrapper", "left": 20, "top": 214, "width": 280, "height": 140, "color": "#FF505A64", "visible": false, "views": [
   {"name": "button11", "type": "ButtonWrapper", "left": 8, "top": 8, "width": 128, "height": 58, "text": "Rot", "color": "#FFD03030"},
   {"name": "button12", "type": "ButtonWrapper", "left": 144, "top": 8, "width": 128, "height": 58, "text": "Schutzhalt", "color": "#FFE0E0E0"},
   {"name": "button13", "type": "ButtonWrapper", "left": 8, "top": 74, "width": 128, "height": 58, "text": "Langsamfahrt", "color": "#FFE0B020"},
   {"name": "button14", "type": "ButtonWrapper", "left": 144, "top": 74, "width": 128, "height": 58, "text": "Grün", "color": "#FF30B050"}
  ]}
 ]}
]}
